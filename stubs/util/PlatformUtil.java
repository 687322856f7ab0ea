// Stands for ExoPlayer 2's util.Util (renamed): SDK_INT.
package util;

public final class PlatformUtil {
    public static final int SDK_INT = com.google.android.exoplayer2.util.Util.SDK_INT;
}
