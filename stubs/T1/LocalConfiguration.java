// Stands for ExoPlayer 2's MediaItem.LocalConfiguration; its values go into the real MediaItem.Builder.
package T1;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import java.util.List;

/**
 * Fields are package-private in this stub, whereas ExoPlayer's LocalConfiguration declares them
 * public.
 */
public class LocalConfiguration {
    final Uri uri;
    final String mimeType;
    final DrmConfiguration drm;
    final MediaItem.AdsConfiguration ads;
    final List<?> streamKeys;
    final String customCacheKey;
    final List<?> subtitleConfigurations;
    final Object tag;

    public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drm, MediaItem.AdsConfiguration ads, List<?> streamKeys,
            String customCacheKey, List<?> subtitleConfigurations, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.ads = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
    }
}
