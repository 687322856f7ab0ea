// Stands for ExoPlayer 2's TrackSelectionView.TrackInfo (obfuscated J2.L_2): a = track group, b = track index.
package J2;

import T1.TracksGroup;

public class L_2 {
    public TracksGroup a;
    public int b;
}
