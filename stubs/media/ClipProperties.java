// Stands for ExoPlayer 2's MediaItem.ClippingProperties (renamed copy).
package media;

public class ClipProperties extends ClipSettings {
    public static final ClipProperties UNSET = new ClipProperties(new ClipSettingsBuilder());

    public ClipProperties(ClipSettingsBuilder builder) {
        super(builder);
    }
}
