/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
