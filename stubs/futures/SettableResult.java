/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package futures;

public class SettableResult {
    public boolean set(Object value) {
        return false;
    }

    public boolean setError(Throwable error) {
        return false;
    }
}
