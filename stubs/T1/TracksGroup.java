// Stands for ExoPlayer 2's Tracks.Group (in T1).
package T1;

import w2.b0_2;

public class TracksGroup {
    public b0_2 mediaTrackGroup;
    public boolean adaptiveSupported;
}
