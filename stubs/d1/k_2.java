// Stands for Volley's VolleyError (obfuscated); wraps the error Volley reports.
package d1;

import com.android.volley.VolleyError;

public class k_2 extends VolleyError {
    public k_2(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }
}
