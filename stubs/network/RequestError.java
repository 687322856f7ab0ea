// Stands for Volley's VolleyError (invented name); wraps the error Volley reports.
package network;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {
    public RequestError(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }
}
