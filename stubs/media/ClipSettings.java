// Stands for ExoPlayer 2's MediaItem.ClippingConfiguration (renamed copy).
package media;

/**
 * CREATOR is null in this stub, unlike ExoPlayer, where it rebuilds a clipping configuration from
 * a Bundle.
 */
public class ClipSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final ClipSettings UNSET = new ClipSettings(new ClipSettingsBuilder());
    public static final String FIELD_START_POSITION_MS = "0", FIELD_END_POSITION_MS = "1",
            FIELD_RELATIVE_TO_LIVE_WINDOW = "2", FIELD_RELATIVE_TO_DEFAULT_POSITION = "3",
            FIELD_STARTS_AT_KEY_FRAME = "4";

    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    protected ClipSettings(ClipSettingsBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
        relativeToLiveWindow = builder.relativeToLiveWindow;
        relativeToDefaultPosition = builder.relativeToDefaultPosition;
        startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
