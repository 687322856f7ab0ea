// Stands for ExoPlayer 2's TrackSelectionView.TrackInfo (obfuscated J2.L_2): a = track group, b = track index.
package J2;

import T1.P0_2;

public class L_2 {
    public P0_2 a;
    public int b;
}
