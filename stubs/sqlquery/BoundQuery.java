/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package sqlquery;

public class BoundQuery {
    public static BoundQuery acquire(int argCount, String sql) {
        return null;
    }

    public void bindNull(int index) {
    }

    public void bindString(int index, String value) {
    }

    public void release() {
    }
}
