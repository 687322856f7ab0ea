// Stands for ExoPlayer 2's ExoPlayer.Builder (obfuscated T1.p_2; t = buildCalled); builds through the real Builder.
package T1;

import android.content.Context;
import com.google.android.exoplayer2.ExoPlayer;

public class p_2 {
    public boolean t;
    final ExoPlayer.Builder builder;

    public p_2(Context context) {
        builder = new ExoPlayer.Builder(context);
    }
}
