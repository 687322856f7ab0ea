/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package async;

public class CompletionSource {
    public void setResult(Object result) {
    }
}
