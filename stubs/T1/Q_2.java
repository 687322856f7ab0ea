// Stands for ExoPlayer 2's MediaItem.ClippingConfiguration.Builder (obfuscated T1.Q_2); wraps the real builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class Q_2 {
    final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
