// Stands for ExoPlayer 2's MediaItem (obfuscated T1.d0_2): the six-part constructor builds a real MediaItem, kept in item.
package T1;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.offline.StreamKey;
import java.util.List;

public class d0_2 {
    public final MediaItem item;

    protected d0_2(MediaItem item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public d0_2(String mediaId, T_2 clipping, Y_2 local, X_2 live, MediaMetadata metadata,
            MediaItem.RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.config)
                .setLiveConfiguration(live.config)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata);
        if (local != null) {
            builder.setUri(local.uri)
                    .setMimeType(local.mimeType)
                    .setDrmConfiguration(local.drm == null ? null : local.drm.config)
                    .setAdsConfiguration(local.ads)
                    .setStreamKeys((List<StreamKey>) local.streamKeys)
                    .setCustomCacheKey(local.customCacheKey)
                    .setSubtitleConfigurations((List<MediaItem.SubtitleConfiguration>) local.subtitleConfigurations)
                    .setTag(local.tag);
        }
        item = builder.build();
    }
}
