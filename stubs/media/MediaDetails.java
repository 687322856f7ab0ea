// Stands for ExoPlayer 2's MediaMetadata (renamed copy).
package media;

public class MediaDetails implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final MediaDetails EMPTY = new MediaDetails();
}
