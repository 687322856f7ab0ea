// Stands for ExoPlayer 2's Player.Listener (obfuscated T1.y0_2): g = onPlayerError, N = onIsPlayingChanged (N's role is a guess).
package T1;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public interface y0_2 extends Player.Listener {
    default void g(t0_2 error) {
    }

    default void N(boolean isPlaying) {
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        g(new t0_2(error));
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        N(isPlaying);
    }
}
