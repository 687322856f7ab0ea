// Stands for Volley's Response.Listener (invented name, ApiJsonRequest's listener type).
package app.net;

public interface ResponseListener extends net.ResponseListener<Object> {
}
