/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package async;

import java.util.concurrent.Executor;

public final class AsyncExecutors {
    public static Executor DEFAULT;
}
