// Stands for ExoPlayer 2's TrackSelectionOverride (in I2).
package I2;

import java.util.List;
import w2.TrackGroup;

public class TrackSelectionOverride {
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
        // The track group is dropped and the indices go unchecked; ExoPlayer keeps the group and
        // throws on an index out of range.
        this.trackIndices = trackIndices;
    }
}
