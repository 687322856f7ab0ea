// Stands for ExoPlayer 2's MediaItem (renamed copy).
package media;

public class MediaItemData implements BundleConvertible {
    public static final String FIELD_MEDIA_ID = "0", FIELD_LIVE_CONFIGURATION = "1", FIELD_MEDIA_METADATA = "2",
            FIELD_CLIPPING_PROPERTIES = "3", FIELD_REQUEST_METADATA = "4", FIELD_LOCAL_CONFIGURATION = "5";

    /**
     * Keeps no argument; ExoPlayer's MediaItem stores each.
     */
    public MediaItemData(String mediaId, ClipProperties clipping, LocalSettings local, LiveSettings live,
            MediaDetails metadata, RequestDetails request) {
    }
}
