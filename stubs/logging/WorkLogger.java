/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package logging;

public final class WorkLogger {
    public static String tagWithPrefix(String tag) {
        return tag;
    }
}
