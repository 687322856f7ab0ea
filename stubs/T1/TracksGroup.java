// Stands for ExoPlayer 2's Tracks.Group (in T1).
package T1;

import w2.TrackGroup;

public class TracksGroup {
    public TrackGroup mediaTrackGroup;
    public boolean adaptiveSupported;
}
