/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package workers;

import androidx.work.Worker;
import futures.WorkFuture;

public class WorkCanceller {
    public WorkFuture state;
    public Worker worker;
}
