// Stands for ExoPlayer 2's MediaItem.LocalConfiguration (renamed copy).
package media;

import android.net.Uri;
import java.util.List;

public class LocalSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final String FIELD_URI = "0", FIELD_MIME_TYPE = "1", FIELD_DRM_CONFIGURATION = "2",
            FIELD_ADS_CONFIGURATION = "3", FIELD_STREAM_KEYS = "4", FIELD_CUSTOM_CACHE_KEY = "5",
            FIELD_SUBTITLE_CONFIGURATION = "6";

    /**
     * Keeps no argument; ExoPlayer stores each one.
     */
    public LocalSettings(Uri uri, String mimeType, DrmSettings drm, AdsSettings ads, List<?> streamKeys,
            String customCacheKey, List<?> subtitles, Object tag) {
    }
}
