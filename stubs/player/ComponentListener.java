// Stands for ExoPlayer 2's ExoPlayerImpl.ComponentListener (renamed): player = the owning ExoPlayerImpl.
package player;

public class ComponentListener {
    public ExoPlayerImpl player;
}
