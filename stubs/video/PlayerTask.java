// Stands for an ExoPlayer 2 ComponentListener-bound callback (renamed): listener = the component listener.
package video;

import player.PlayerListener;

public class PlayerTask {
    public PlayerListener listener;
}
