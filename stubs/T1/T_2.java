// Stands for ExoPlayer 2's MediaItem.ClippingProperties (obfuscated T1.T_2); built by the real clipping builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class T_2 {
    final MediaItem.ClippingConfiguration config;

    public T_2(Q_2 builder) {
        config = builder.builder.build();
    }
}
