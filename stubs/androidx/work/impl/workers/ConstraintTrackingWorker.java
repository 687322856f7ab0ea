/** Stand-in for a WorkManager class that is not in the build (androidx.work:work-runtime); only the members this app calls. */
package androidx.work.impl.workers;

import futures.WorkFuture;

public class ConstraintTrackingWorker {
    public final Object x = new Object();
    public boolean y;
    public WorkFuture future;
}
