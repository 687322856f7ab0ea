// Stands for ExoPlayer 2's Tracks.Group (obfuscated T1.P0_2): x = media track group, y = adaptive supported.
package T1;

import w2.b0_2;

public class P0_2 {
    public b0_2 x;
    public boolean y;
}
