// Stands for ExoPlayer 2's util.Util (renamed): apiLevel = SDK_INT.
package util;

public final class AppConstants {
    public static final int apiLevel = com.google.android.exoplayer2.util.Util.SDK_INT;
}
