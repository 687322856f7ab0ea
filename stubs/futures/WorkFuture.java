/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package futures;

public class WorkFuture {
    public Object status;

    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public boolean set(Object value) {
        return false;
    }

    public boolean setFuture(Object future) {
        return false;
    }

    public void j(Object value) {
    }

    public void k(Throwable error) {
    }
}
