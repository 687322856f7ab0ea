// Stands for Volley's Response.Listener<T> (invented name); the other listener names of the app extend it.
package net;

public interface ResponseListener<T> extends com.android.volley.Response.Listener<T> {
}
