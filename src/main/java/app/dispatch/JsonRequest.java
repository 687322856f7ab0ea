/*
 * A Volley request whose kind decides its headers, content type and response shape. Kind 0 sends
 * an x-api-key header, declares plain "application/json" and parses the reply as a JSONObject. Any
 * other kind keeps the superclass headers, adds a UTF-8 charset to the content type and parses a
 * JSONArray. The body is always the stored string encoded as UTF-8. parseNetworkResponse wraps the
 * parsed value in a Holder, and deliverResponse later passes that value to the listener.
 */
package app.dispatch;

import android.util.Log;

import common.Holder;
import app.config.ApiConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import net.ApiRequest;
import net.LogFormatter;

import com.android.volley.ParseError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends ApiRequest {
    public final int kind;
    /**
     * Private monitor taken by deliverResponse while it reads the listener reference.
     */
    public final Object lock;
    public final Listener listener;
    public final String requestBody;

    public JsonRequest(String url, String requestBody, Listener listener, ErrorListener errorListener, int kind) {
        super(url, errorListener);
        this.lock = new Object();
        this.kind = kind;
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    protected void deliverResponse(Object response) {
        Listener listener;
        // The listener is read inside the lock and called outside it, so the callback itself never
        // runs while holding the monitor.
        synchronized (this.lock) {
            listener = this.listener;
        }
        // With no listener, the parsed response is dropped without any signal.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public final byte[] getBody() {
        String str = this.requestBody;
        // A request built without a body string sends no body bytes from this method.
        if (str == null) {
            return null;
        }
        try {
            // UTF-8 here matches the charset that getJsonContentType declares for the non-zero
            // kinds.
            return str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch is not expected to run; if it does, it
            // logs and falls back to no body.
            Log.wtf("Volley", LogFormatter.format("Unsupported Encoding while trying to get the bytes of %s using %s", str, "utf-8"));
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        switch (this.kind) {
            // The kind 0 body is still UTF-8 encoded by getBody, even though this type carries no
            // charset parameter.
            case 0:
                return "application/json";
            default:
                return getJsonContentType();
        }
    }

    @Override
    public Map getHeaders() {
        switch (this.kind) {
            case 0:
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                // Only the header names are logged, not the key value.
                Log.d("Header", headers.keySet().toString());
                return headers;
            default:
                return super.getHeaders();
        }
    }

    @Override
    public final Holder parseNetworkResponse(Holder networkResponse) {
        switch (this.kind) {
            case 0:
                Holder objectResponse;
                try {
                    // The bytes are decoded with the charset parseCharset picks from the response
                    // headers, then parsed as a whole JSON object; 11 is passed as given.
                    objectResponse = new Holder(new JSONObject(new String((byte[]) networkResponse.value, com.bumptech.glide.VolleyHeaderParser.parseCharset((Map) networkResponse.extra))), 11, com.bumptech.glide.VolleyHeaderParser.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e) {
                    // Decoding and JSON errors both become a ParseError result rather than an
                    // exception, so the error listener receives them.
                    objectResponse = new Holder(11, new ParseError(e));
                } catch (JSONException e) {
                    objectResponse = new Holder(11, new ParseError(e));
                }
                return objectResponse;
            default:
                Holder arrayResponse;
                try {
                    // The body must be a JSON array at top level; a JSON object here raises
                    // JSONException and becomes a ParseError like the kind 0 branch.
                    arrayResponse = new Holder(new JSONArray(new String((byte[]) networkResponse.value, com.bumptech.glide.VolleyHeaderParser.parseCharset((Map) networkResponse.extra))), 11, com.bumptech.glide.VolleyHeaderParser.parseCacheHeaders(networkResponse));
                } catch (UnsupportedEncodingException e) {
                    arrayResponse = new Holder(11, new ParseError(e));
                } catch (JSONException e) {
                    arrayResponse = new Holder(11, new ParseError(e));
                }
                return arrayResponse;
        }
    }

    /**
     * Used as the content type by every kind except 0.
     */
    public final String getJsonContentType() {
        return "application/json; charset=utf-8";
    }
}
