// Stands for ExoPlayer 2's MediaItem.DrmConfiguration (renamed copy).
package media;

public class DrmSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final String FIELD_SCHEME = "0", FIELD_LICENSE_URI = "1", FIELD_LICENSE_REQUEST_HEADERS = "2",
            FIELD_MULTI_SESSION = "3", FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY = "4",
            FIELD_FORCE_DEFAULT_LICENSE_URI = "5", FIELD_FORCED_SESSION_TRACK_TYPES = "6", FIELD_KEY_SET_ID = "7";

    /**
     * Ignores the builder; ExoPlayer copies its fields.
     */
    public DrmSettings(DrmSettingsBuilder builder) {
    }
}
