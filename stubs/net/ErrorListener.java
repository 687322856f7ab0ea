// Stands for Volley's Response.ErrorListener (invented name): implementors take a net.RequestError.
package net;

import com.android.volley.VolleyError;

public interface ErrorListener extends com.android.volley.Response.ErrorListener {
    void onErrorResponse(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
