/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package taskutil;

import tasks.TaskResult;

public final class TaskUtil {
    public static TaskResult failed(Exception error) {
        return null;
    }
}
