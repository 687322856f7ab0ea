// Stands for ExoPlayer 2's VorbisComment (renamed); is the real one.
package comment;

import com.google.android.exoplayer2.metadata.flac.VorbisComment;

public class CommentEntry extends VorbisComment {
    public CommentEntry(String key, String value) {
        super(key, value);
    }
}
