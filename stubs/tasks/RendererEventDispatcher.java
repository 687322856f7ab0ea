// Stands for ExoPlayer 2's Video/AudioRendererEventListener.EventDispatcher (renamed).
package tasks;

import player.PlayerListener;

public class RendererEventDispatcher {
    public PlayerListener listener;
}
