// Stands for Volley's Response.Listener (obfuscated): b(response) = onResponse.
package d1;

public interface j extends app.net.ResponseListener {
    void b(Object response);

    @Override
    default void onResponse(Object response) {
        b(response);
    }
}
