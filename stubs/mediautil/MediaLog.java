// Stands for ExoPlayer 2's util.Log (renamed); hands on to the real class.
package mediautil;

import com.google.android.exoplayer2.util.Log;

public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
