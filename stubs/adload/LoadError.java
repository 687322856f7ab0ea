// R8-merged role: the error TaggedDelegate.onLoadFailed receives, i.e. a Volley VolleyError.
package adload;

import com.android.volley.VolleyError;

public class LoadError extends VolleyError {
    public LoadError(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }
}
