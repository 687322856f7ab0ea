/*
 * Builds a Volley request that sends a string body to a URL and hands the reply to the given
 * listener or error listener. Volley asks the request for its body content type and headers when
 * it sends it. Both overrides switch on the variant the caller chose, but every branch gives the
 * same answer: the type is always application/json, and the headers always hold one x-api-key
 * entry read from ApiConfig.apiKey. Nothing is cached between calls, so each getHeaders call
 * builds a new map and logs its key names.
 */
package app.dispatch;

import android.util.Log;

import app.config.ApiConfig;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

/**
 * Final, so these two overrides are the only ones that apply to requests built from it.
 */
public final class ApiJsonRequest extends C5.VolleyJsonRequest {
    /**
     * Set by the caller and read only by the two switches below. The values 0 through 14 and any
     * other int reach branches that behave alike, so any value is accepted.
     */
    public final int variant;

    /**
     * url, body and both listeners go to the superclass unchanged. variant can only be stored
     * after super returns, because Java requires the super call to come first.
     */
    public ApiJsonRequest(String url, String body, Listener<Object> listener, ErrorListener errorListener, int variant) {
        // The final 1 is passed to the C5.VolleyJsonRequest constructor as given.
        super(url, body, listener, errorListener, 1);
        this.variant = variant;
    }

    @Override
    public final String getBodyContentType() {
        // Each case, default included, returns the same literal, so a new variant value needs no
        // new case here to keep sending JSON.
        switch (variant) {
            case 0: return "application/json";
            case 1: return "application/json";
            case 2: return "application/json";
            case 3: return "application/json";
            case 4: return "application/json";
            case 5: return "application/json";
            case 6: return "application/json";
            case 7: return "application/json";
            case 8: return "application/json";
            case 9: return "application/json";
            case 10: return "application/json";
            case 11: return "application/json";
            case 12: return "application/json";
            case 13: return "application/json";
            case 14: return "application/json";
            default: return "application/json";
        }
    }

    @Override
    public final Map getHeaders() {
        // All sixteen branches build the same map. Changing the header for one variant means
        // editing only that branch, and an unlisted variant falls to default.
        switch (variant) {
            case 0: {
                // A fresh map is built on each call, so entries added to the returned map do not
                // carry over to later calls.
                HashMap<String, String> headers = new HashMap<>();
                // The value is read from the static ApiConfig.apiKey when Volley asks for headers,
                // so a change to that field before the request goes out is picked up.
                headers.put("x-api-key", ApiConfig.apiKey);
                // keySet().toString() logs only the header names, for example "[x-api-key]", under
                // the tag Header. The key's value itself is not written to the log.
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 1: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 2: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 3: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 4: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 5: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 6: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 7: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 8: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 9: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 10: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 11: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 12: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 13: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            case 14: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
            // Reached by any variant outside 0 to 14, including negatives, and it yields the same
            // single-entry map.
            default: {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("x-api-key", ApiConfig.apiKey);
                Log.d("Header", headers.keySet().toString());
                return headers;
            }
        }
    }
}
