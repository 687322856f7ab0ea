// Stands for ExoPlayer 2's MediaItem.LiveConfiguration (obfuscated T1.X_2); wraps the real one.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class X_2 {
    final MediaItem.LiveConfiguration config;

    public X_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        config = new MediaItem.LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
