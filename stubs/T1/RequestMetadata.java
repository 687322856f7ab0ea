// Stands for ExoPlayer 2's MediaItem.RequestMetadata; EMPTY = RequestMetadata.EMPTY.
package T1;

import com.google.android.exoplayer2.MediaItem;

public final class RequestMetadata {
    public static final MediaItem.RequestMetadata EMPTY = MediaItem.RequestMetadata.EMPTY;
}
