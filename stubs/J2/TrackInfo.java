// Stands for ExoPlayer 2's TrackSelectionView.TrackInfo (in J2).
package J2;

import T1.TracksGroup;

public class TrackInfo {
    public TracksGroup trackGroup;
    public int trackIndex;
}
