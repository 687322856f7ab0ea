/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class UploadListener {
    public UploadListener(UploadService service) {
    }
}
