// Stands for ExoPlayer 2's video.VideoSize (renamed), the value sent to listeners with EVENT_VIDEO_SIZE_CHANGED.
package video;

public class VideoSize {
}
