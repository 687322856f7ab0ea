// Stands for ExoPlayer 2's ExoPlayerImplInternal.PlaybackInfoUpdate (renamed).
package player;

/**
 * Bare fields, without the library's setter and increment methods.
 */
public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public long discontinuityPositionUs;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
    public ExoPlayerImpl.PlaybackInfo playbackInfo;
}
