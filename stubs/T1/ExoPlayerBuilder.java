// Stands for ExoPlayer 2's ExoPlayer.Builder (in T1); builds through the real Builder.
package T1;

import android.content.Context;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerBuilder {
    /**
     * Never set here; the wrapped real Builder keeps its own flag.
     */
    public boolean buildCalled;
    final ExoPlayer.Builder builder;

    public ExoPlayerBuilder(Context context) {
        builder = new ExoPlayer.Builder(context);
    }
}
