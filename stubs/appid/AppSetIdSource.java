/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appid;

import tasks.TaskResult;

public interface AppSetIdSource {
    TaskResult getAppSetInfo();
}
