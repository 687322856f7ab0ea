// Stands for Volley's Response.ErrorListener (invented name, ApiJsonRequest's error listener type).
package app.net;

public interface ErrorListener extends net.ErrorListener {
}
