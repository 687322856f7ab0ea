// Stands for Volley's Response.Listener (invented name; MultiHandler implements onResponse).
package network;

public interface ResponseCallback extends app.net.ResponseListener {
}
