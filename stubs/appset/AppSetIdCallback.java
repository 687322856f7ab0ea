/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

import android.os.Binder;

import tasks.TaskCompletion;

public class AppSetIdCallback extends Binder {
    public AppSetIdCallback(TaskCompletion completion) {
    }
}
