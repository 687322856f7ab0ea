// Stands for Volley's Response.ErrorListener (obfuscated): d(error) = onErrorResponse.
package d1;

public interface i extends app.net.ErrorListener {
    void d(k_2 error);

    @Override
    default void onErrorResponse(net.RequestError error) {
        d(new k_2(error));
    }
}
