// Stands for VolleyLog.buildMessage (private in Volley): "[thread id] message".
package net;

import java.util.Locale;

public final class LogFormatter {
    private LogFormatter() {
    }

    public static String format(String format, Object... args) {
        String msg = args == null ? format : String.format(Locale.US, format, args);
        // Omits the caller name that Volley's buildMessage puts between thread id and message.
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), msg);
    }
}
