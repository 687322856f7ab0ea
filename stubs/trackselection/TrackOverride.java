// Stands for ExoPlayer 2's TrackSelectionOverride (renamed copy).
package trackselection;

import java.util.List;
import media.BundleConvertible;
import source.TrackGroupData;

public class TrackOverride implements BundleConvertible {
    public static final String FIELD_TRACK_GROUP = "0", FIELD_TRACKS = "1";

    /**
     * Ignores both arguments, unlike ExoPlayer, which stores and range-checks them.
     */
    public TrackOverride(TrackGroupData group, List<Integer> trackIndices) {
    }
}
