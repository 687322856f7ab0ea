// Stands for ExoPlayer 2's MediaItem.SubtitleConfiguration (renamed copy).
package media;

public class SubtitleSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
}
