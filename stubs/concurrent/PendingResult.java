/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package concurrent;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
