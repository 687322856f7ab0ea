// Stands for ExoPlayer 2's PictureFrame (renamed): parse = fromPictureBlock, handed on to the real class.
package picture;

import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import mediautil.ParsableBytes;

public final class PictureEntry {
    public static PictureFrame parse(ParsableBytes bytes) {
        return PictureFrame.fromPictureBlock(bytes.array);
    }
}
