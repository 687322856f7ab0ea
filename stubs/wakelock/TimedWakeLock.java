/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package wakelock;

public class TimedWakeLock {
    public final Object lock = new Object();
    public String tag;
    public int refCount;

    public boolean isHeld() {
        return false;
    }

    public void clearHolds() {
    }

    public void release() {
    }
}
