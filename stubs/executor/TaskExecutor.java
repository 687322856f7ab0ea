/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package executor;

public class TaskExecutor {
    /**
     * Null here, while the real singleton getter always returns an instance.
     */
    public static TaskExecutor getInstance() {
        return null;
    }

    public void postToMainThread(Runnable runnable) {
    }
}
