// Stands for Volley's NetworkResponse (in: value = body bytes, extra = headers) and Response
// (out: value = result, extra = cache entry, or error) in one class.
package common;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class Holder {
    public final Object value;
    public final Object extra;
    public final VolleyError error;
    public final NetworkResponse response;

    public Holder(NetworkResponse response) {
        this.value = response.data;
        this.extra = response.headers;
        this.error = null;
        this.response = response;
    }

    /** Response.success(result, cacheEntry); kind is an R8 merge tag. */
    public Holder(Object result, int kind, Cache.Entry cacheEntry) {
        this.value = result;
        this.extra = cacheEntry;
        this.error = null;
        this.response = null;
    }

    /** Response.error(error); kind is an R8 merge tag. */
    public Holder(int kind, VolleyError error) {
        this.value = null;
        this.extra = null;
        this.error = error;
        this.response = null;
    }
}
