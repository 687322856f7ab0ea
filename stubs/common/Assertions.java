// Stands for ExoPlayer 2's util.Assertions / util.Log (renamed); hands on to the real classes.
package common;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        com.google.android.exoplayer2.util.Log.e(tag, message, throwable);
    }
}
