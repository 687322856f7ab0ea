// Stands for ExoPlayer 2's MediaMetadata (obfuscated T1.f0_2); e0 = MediaMetadata.EMPTY.
package T1;

import com.google.android.exoplayer2.MediaMetadata;

public final class f0_2 {
    public static final MediaMetadata e0 = MediaMetadata.EMPTY;
}
