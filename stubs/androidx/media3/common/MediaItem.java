// Stand-in for Media3's MediaItem (not in the build): wraps ExoPlayer 2's MediaItem. It is a T1.MediaItem because the
// app hands it to PlayerErrorListener, which takes the ExoPlayer 2 item type.
package androidx.media3.common;

import android.net.Uri;

public class MediaItem extends T1.MediaItem {
    private MediaItem(com.google.android.exoplayer2.MediaItem item) {
        super(item);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }
}
