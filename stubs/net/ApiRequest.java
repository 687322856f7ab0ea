// Stands for Volley's Request<T> as the app's code sees it: the queue, sequence and cache flag are
// public fields that MyApplication writes itself, and parsing goes through common.Holder.
package net;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import common.Holder;

import java.util.Collections;
import java.util.Map;

public abstract class ApiRequest extends Request<Object> {
    public core.RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;
    private boolean linked;

    public ApiRequest(String url, Response.ErrorListener errorListener) {
        super(url, errorListener);
    }

    /** The app's parser: value = body bytes, extra = headers in; result/cache entry or error out. */
    public abstract Holder parseNetworkResponse(Holder response);

    @Override
    protected final Response<Object> parseNetworkResponse(NetworkResponse response) {
        Holder out = parseNetworkResponse(new Holder(response));
        return out.error != null ? Response.error(out.error) : Response.success(out.value, (Cache.Entry) out.extra);
    }

    /** Subclasses hand the result to their listener (JsonRequest must override this). */
    @Override
    protected void deliverResponse(Object response) {
        // In Volley this method is abstract; here the result is logged and dropped.
        VolleyLog.e("%s does not override deliverResponse; result dropped", getClass().getName());
    }

    // MyApplication writes requestQueue and sequence as fields and then calls addMarker("add-to-queue");
    // they are handed to Volley here (finish() and the queue ordering need them).
    @Override
    public void addMarker(String tag) {
        if (!linked && requestQueue != null) {
            linked = true;
            setRequestQueue(requestQueue);
            setSequence(sequence);
            setShouldCache(shouldCache);
        }
        super.addMarker(tag);
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    // The app's requests are built with the method-less constructor: a body means POST.
    @Override
    public byte[] getPostBody() {
        try {
            return getBody();
        } catch (com.android.volley.AuthFailureError e) {
            // Volley's getPostBody would throw AuthFailureError; here it becomes no body.
            return null;
        }
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }
}
