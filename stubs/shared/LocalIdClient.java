/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package shared;

import android.content.Context;

import async.Deferred;
import availability.Availability;

public class LocalIdClient {
    public LocalIdClient(Context context, Availability availability) {
    }

    public Deferred<Object> requestId() {
        return null;
    }
}
