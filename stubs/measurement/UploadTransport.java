/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class UploadTransport {
    public UploadTransport(UploadService service, int kind) {
    }

    public void initialize() {
    }
}
