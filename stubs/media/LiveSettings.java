// Stands for ExoPlayer 2's MediaItem.LiveConfiguration (renamed copy).
package media;

public class LiveSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final LiveSettings UNSET = new LiveSettings(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
    public static final String FIELD_TARGET_OFFSET_MS = "0", FIELD_MIN_OFFSET_MS = "1", FIELD_MAX_OFFSET_MS = "2",
            FIELD_MIN_PLAYBACK_SPEED = "3", FIELD_MAX_PLAYBACK_SPEED = "4";

    /**
     * Drops all five values; ExoPlayer keeps them as fields.
     */
    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
    }
}
