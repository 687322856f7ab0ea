/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package work;

import futures.WorkFuture;

public class FutureCanceller {
    public WorkFuture state;
}
