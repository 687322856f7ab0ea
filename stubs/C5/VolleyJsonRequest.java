// Stands for Volley's JsonObjectRequest / JsonArrayRequest (merged): kind 0 parses a JSON
// object, any other kind a JSON array.
package C5;

import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import common.Holder;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolleyJsonRequest extends net.ApiRequest {
    private final Object lock = new Object();
    private Response.Listener<Object> listener;
    private final String body;
    private final int kind;

    public VolleyJsonRequest(String url, String body, Response.Listener<Object> listener, Response.ErrorListener errorListener, int kind) {
        super(url, errorListener);
        this.body = body;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public byte[] getBody() {
        try {
            return body == null ? null : body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
            return null;
        }
    }

    /**
     * Volley's JsonObjectRequest returns a Response built by Response.success or Response.error,
     * but this stub returns a Holder instead, carrying either the parsed JSON with its cache entry
     * or a ParseError.
     */
    @Override
    public Holder parseNetworkResponse(Holder response) {
        try {
            String json = new String((byte[]) response.value,
                    HttpHeaderParser.parseCharset(response.response.headers, "utf-8"));
            Object result = kind == 0 ? new JSONObject(json) : new JSONArray(json);
            return new Holder(result, 11, HttpHeaderParser.parseCacheHeaders(response.response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return new Holder(11, new com.android.volley.ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        Response.Listener<Object> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResponse(response);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }
}
