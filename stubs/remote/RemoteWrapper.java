/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package remote;

import com.google.android.gms.dynamic.IObjectWrapper;

public class RemoteWrapper extends IObjectWrapper.Stub {
    public RemoteWrapper(Object wrapped) {
    }
}
