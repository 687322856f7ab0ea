// Stands for ExoPlayer 2's ExoPlaybackException (renamed copy).
package player;

public class ExoPlaybackException extends Exception {
}
