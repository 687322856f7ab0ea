/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package api;

import android.content.Context;

import connection.ServiceClient;
import support.CallHolder;
import tasks.TaskResult;

public abstract class ApiClientBase implements ServiceClient {
    public ApiClientBase(Context context, ApiDescriptor api, OptionDefaults options, ApiSettings settings) {
    }

    public TaskResult execute(int method, CallHolder call) {
        return null;
    }

    @Override
    public Object getService() {
        return null;
    }
}
