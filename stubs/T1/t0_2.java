// Stands for ExoPlayer 2's PlaybackException (obfuscated T1.t0_2); made from the real error the player reports.
package T1;

import com.google.android.exoplayer2.PlaybackException;

public class t0_2 extends PlaybackException {
    public t0_2(PlaybackException error) {
        super(error.getMessage(), error, error.errorCode);
    }
}
