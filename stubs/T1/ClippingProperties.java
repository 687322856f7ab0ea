// Stands for ExoPlayer 2's MediaItem.ClippingProperties; built by the real clipping builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class ClippingProperties {
    final MediaItem.ClippingConfiguration config;

    public ClippingProperties(ClippingConfigurationBuilder builder) {
        config = builder.builder.build();
    }
}
