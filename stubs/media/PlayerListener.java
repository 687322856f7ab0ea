// Stands for ExoPlayer 2's Player.Listener (renamed copy), as called by the app's listener events.
package media;

/**
 * Both methods are abstract here; Player.Listener gives each callback an empty default.
 */
public interface PlayerListener {
    void onPlayerError(PlaybackError error);

    void onPlaybackEvent();
}
