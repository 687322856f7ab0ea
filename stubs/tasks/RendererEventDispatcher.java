// Stands for ExoPlayer 2's Video/AudioRendererEventListener.EventDispatcher (renamed).
package tasks;

import player.ComponentListener;

public class RendererEventDispatcher {
    public ComponentListener listener;
}
