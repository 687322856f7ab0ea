// Stand-in for Play Core's internal Logger (tag-based; used by app/review/ReviewCallbackStub.java:19
// and the update listener registry in update.UpdateState).
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private final String tag;

    public Logger(String tag, int unused) {
        this.tag = tag;
    }

    public void info(String message, Object... args) {
        Log.i("PlayCore", tag + " : " + (args.length == 0 ? message : String.format(Locale.US, message, args)));
    }
}
