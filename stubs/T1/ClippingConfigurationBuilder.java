// Stands for ExoPlayer 2's MediaItem.ClippingConfiguration.Builder; wraps the real builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class ClippingConfigurationBuilder {
    final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
