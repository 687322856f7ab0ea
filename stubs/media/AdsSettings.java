// Stands for ExoPlayer 2's MediaItem.AdsConfiguration (renamed copy).
package media;

import helpers.ConfigBuilder;

public class AdsSettings implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final String FIELD_AD_TAG_URI = "0";

    /**
     * The builder is ignored here, unlike ExoPlayer, which copies its ad tag URI.
     */
    public AdsSettings(ConfigBuilder builder) {
    }
}
