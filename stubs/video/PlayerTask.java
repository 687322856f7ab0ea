// Stands for an ExoPlayer 2 ComponentListener-bound callback (renamed): listener = the component listener.
package video;

import player.ComponentListener;

public class PlayerTask {
    public ComponentListener listener;
}
