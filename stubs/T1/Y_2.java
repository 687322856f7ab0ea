// Stands for ExoPlayer 2's MediaItem.LocalConfiguration (obfuscated T1.Y_2); its values go into the real MediaItem.Builder.
package T1;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import java.util.List;

public class Y_2 {
    final Uri uri;
    final String mimeType;
    final V_2 drm;
    final MediaItem.AdsConfiguration ads;
    final List<?> streamKeys;
    final String customCacheKey;
    final List<?> subtitleConfigurations;
    final Object tag;

    public Y_2(Uri uri, String mimeType, V_2 drm, MediaItem.AdsConfiguration ads, List<?> streamKeys,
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
