// Stands for ExoPlayer 2's ExoPlayerImpl internals (renamed), as read by the app's playback-info update branch.
package player;

import android.view.Surface;
import analytics.PlaybackAnalytics;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;
import java.util.List;
import trackers.ListenerSet;
import video.VideoSize;

/**
 * Exposes some private ExoPlayerImpl fields as public ones and leaves updatePlaybackInfo and
 * setVideoSurface abstract, so it does none of the player's work.
 */
public abstract class ExoPlayerImpl {
    public PlaybackAnalytics analyticsCollector;
    public VideoSize videoSize;
    public ListenerSet<Object> eventListeners;
    public int pendingOperationAcks;
    public long discontinuityPositionUs;
    public boolean hasPendingDiscontinuity;
    public int seekProcessed;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public List<Object> mediaSourceHolderSnapshots;
    public Timeline.Period period;

    public abstract void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason,
            int playWhenReadyChangeReason, boolean positionDiscontinuity, long discontinuityPositionUs,
            long contentPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem);

    public abstract void setVideoSurface(Surface surface);

    /** ExoPlayer 2's PlaybackInfo (package-private there). */
    public static class PlaybackInfo {
        public Timeline timeline;
        public MediaPeriodId periodId;
        public long positionUs;
        public long startPositionUs;
    }
}
