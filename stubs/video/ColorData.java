// Stands for ExoPlayer 2's video.ColorInfo (renamed copy).
package video;

import media.BundleConvertible;
import media.BundleCreator;

public class ColorData implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final String FIELD_COLOR_SPACE = "0", FIELD_COLOR_RANGE = "1", FIELD_COLOR_TRANSFER = "2",
            FIELD_HDR_STATIC_INFO = "3";

    /**
     * Ignores all four arguments, unlike ExoPlayer's ColorInfo, which keeps them as fields.
     */
    public ColorData(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    }
}
