// Stands for Volley's Response.Listener<T> (invented name; SplashCallbacks implements onResponse(JSONObject)).
package app.request;

public interface ResponseListener<T> extends net.ResponseListener<T> {
}
