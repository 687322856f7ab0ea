// Stand-in for Media3's ExoPlayer (not in the build): a real ExoPlayer 2 player underneath. It is a player.VideoPlayer
// because the app's PlayerErrorListener calls VideoPlayer's setMediaItem(T1.MediaItem) on it.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.MediaItem;

public class ExoPlayer extends player.VideoPlayer {
    ExoPlayer(com.google.android.exoplayer2.ExoPlayer player) {
        super(player);
    }

    public void setMediaItem(MediaItem mediaItem) {
        super.setMediaItem(mediaItem);
    }

    public int getVideoScalingMode() {
        return ((com.google.android.exoplayer2.ExoPlayer) getWrappedPlayer()).getVideoScalingMode();
    }

    public void setVideoScalingMode(int videoScalingMode) {
        ((com.google.android.exoplayer2.ExoPlayer) getWrappedPlayer()).setVideoScalingMode(videoScalingMode);
    }

    public static final class Builder {
        private final com.google.android.exoplayer2.ExoPlayer.Builder builder;

        public Builder(Context context) {
            builder = new com.google.android.exoplayer2.ExoPlayer.Builder(context);
        }

        public ExoPlayer build() {
            return new ExoPlayer(builder.build());
        }
    }
}
