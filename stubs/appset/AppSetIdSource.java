/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

import tasks.PendingTask;

public interface AppSetIdSource {
    PendingTask getAppSetId();
}
