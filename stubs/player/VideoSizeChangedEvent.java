// Stands for ExoPlayer 2's onVideoSizeChanged listener event carrying a VideoSize (renamed lambda).
package player;

import video.VideoSize;

public class VideoSizeChangedEvent {
    public VideoSizeChangedEvent(VideoSize videoSize) {
    }
}
