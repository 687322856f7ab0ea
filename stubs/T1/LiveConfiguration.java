// Stands for ExoPlayer 2's MediaItem.LiveConfiguration; wraps the real one.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class LiveConfiguration {
    final MediaItem.LiveConfiguration config;

    public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        config = new MediaItem.LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
