// R8-merged role: TaggedDelegate.onLoadFailed(LoadError) acts as a Volley error listener (retries
// Splash/Double loads), so this joins the app's error-listener types.
package adload;

public interface LoadCallback extends app.net.ErrorListener {
    void onLoadFailed(LoadError error);

    @Override
    default void onErrorResponse(net.RequestError error) {
        onLoadFailed(new LoadError(error));
    }
}
