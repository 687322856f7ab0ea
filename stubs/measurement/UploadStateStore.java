/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

import prefs.LongPreference;

public class UploadStateStore {
    public LongPreference startTime;

    public UploadStateStore(UploadService service) {
    }

    public void initialize() {
    }
}
