// Stands for ExoPlayer 2's ExoPlayerImpl (obfuscated T1.D_2): the player built from a T1.p_2, a real ExoPlayer underneath.
package T1;

public class D_2 extends player.VideoPlayer {
    public D_2(p_2 builder) {
        super(builder.builder.build());
    }
}
