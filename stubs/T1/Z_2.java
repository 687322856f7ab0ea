// Stands for ExoPlayer 2's MediaItem.RequestMetadata (obfuscated T1.Z_2); y = RequestMetadata.EMPTY.
package T1;

import com.google.android.exoplayer2.MediaItem;

public final class Z_2 {
    public static final MediaItem.RequestMetadata y = MediaItem.RequestMetadata.EMPTY;
}
