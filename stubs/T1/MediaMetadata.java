// Stands for ExoPlayer 2's MediaMetadata; EMPTY = MediaMetadata.EMPTY.
package T1;

public final class MediaMetadata {
    public static final com.google.android.exoplayer2.MediaMetadata EMPTY = com.google.android.exoplayer2.MediaMetadata.EMPTY;
}
