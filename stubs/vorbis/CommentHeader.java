// Stands for ExoPlayer 2's VorbisUtil.CommentHeader (renamed).
package vorbis;

public class CommentHeader {
    public CommentHeader(int length, String[] comments) {
    }
}
