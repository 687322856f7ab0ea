/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class UploadRunner {
    public Object service;

    public UploadRunner(UploadService service) {
    }
}
