/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package remote;

import android.os.DeadObjectException;

public class RemoteClient {
    public Object service() throws DeadObjectException {
        return null;
    }
}
