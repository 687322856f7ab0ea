// Stands for ExoPlayer 2's ExoPlaybackException (renamed copy): type, cause, error code.
package media;

public class PlaybackError extends Exception {
    /**
     * Only the cause is kept; ExoPlaybackException also keeps type and error code.
     */
    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause);
    }
}
