// Stands for Volley's Response.ErrorListener (invented name; MultiHandler implements onErrorResponse(network.RequestError)).
package network;

public interface ErrorCallback extends app.net.ErrorListener {
    void onErrorResponse(RequestError error);

    @Override
    default void onErrorResponse(net.RequestError error) {
        onErrorResponse(new RequestError(error));
    }
}
