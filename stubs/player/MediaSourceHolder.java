// Stands for ExoPlayer 2's ExoPlayerImpl.MediaSourceHolderSnapshot (renamed).
package player;

import com.google.android.exoplayer2.Timeline;

public class MediaSourceHolder {
    public Timeline timeline;
}
