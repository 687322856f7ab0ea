/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package async;

import java.util.concurrent.Executor;

import tasks.TaskContinuation;

public class Deferred<T> {
    public <R> Deferred<R> continueWith(Executor executor, TaskContinuation continuation) {
        // Returns null, unlike Play services' Task.continueWith, which returns a new task.
        return null;
    }
}
