/** Stand-in for a WorkManager class that is not in the build (androidx.work:work-runtime); only the members this app calls. */
package androidx.work;

import futures.WorkFuture;
import work.WorkResult;

public abstract class Worker {
    public WorkFuture w;

    public abstract WorkResult doWork();

    public Object getForegroundInfoAsync() {
        return null;
    }
}
