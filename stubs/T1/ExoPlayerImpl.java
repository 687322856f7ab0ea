// Stands for ExoPlayer 2's ExoPlayerImpl (in T1): the player built from a T1.ExoPlayerBuilder, a real ExoPlayer underneath.
package T1;

public class ExoPlayerImpl extends player.VideoPlayer {
    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        super(builder.builder.build());
    }
}
