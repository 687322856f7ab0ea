// Stands for ExoPlayer 2's ExoPlayer as the app holds it; every call goes to a real com.google.android.exoplayer2.ExoPlayer.
// setMediaItem(T1.MediaItem) hands on the wrapped item. Obfuscated members: b0 = setRepeatMode, U = prepare, n = play, l = pause, V = release,
// H = listener set (H.a = addListener); e0's real role is unknown, so it does nothing.
package player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

public class VideoPlayer extends ForwardingPlayer {
    public final Listeners H = new Listeners();

    protected VideoPlayer(ExoPlayer player) {
        super(player);
    }

    public void setMediaItem(T1.MediaItem mediaItem) {
        setMediaItem(mediaItem.item);
    }

    public void b0(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    public void e0() {
    }

    public void U() {
        prepare();
    }

    public void n() {
        play();
    }

    public void l() {
        pause();
    }

    public void V() {
        release();
    }

    public final class Listeners {
        public void a(Player.Listener listener) {
            addListener(listener);
        }
    }
}
