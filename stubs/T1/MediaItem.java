// Stands for ExoPlayer 2's MediaItem: the six-part constructor builds a real MediaItem, kept in item.
package T1;

import com.google.android.exoplayer2.offline.StreamKey;
import java.util.List;

public class MediaItem {
    public final com.google.android.exoplayer2.MediaItem item;

    protected MediaItem(com.google.android.exoplayer2.MediaItem item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration local, LiveConfiguration live,
            com.google.android.exoplayer2.MediaMetadata metadata, com.google.android.exoplayer2.MediaItem.RequestMetadata requestMetadata) {
        // Clipping and live are dereferenced, so passing null throws NullPointerException; local
        // may be null, which leaves the built item with no local configuration.
        com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder()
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
                    .setSubtitleConfigurations((List<com.google.android.exoplayer2.MediaItem.SubtitleConfiguration>) local.subtitleConfigurations)
                    .setTag(local.tag);
        }
        item = builder.build();
    }
}
