// Stands for ExoPlayer 2's source.TrackGroup (renamed copy).
package source;

import media.BundleConvertible;
import media.BundleCreator;

public class TrackGroupData implements BundleConvertible {
    /**
     * Null here; ExoPlayer's TrackGroup.CREATOR is not.
     */
    public static final BundleCreator CREATOR = null;
}
