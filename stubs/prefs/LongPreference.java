/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package prefs;

public class LongPreference {
    public long get() {
        return 0;
    }

    public void set(long value) {
    }
}
