// R8-merged role: an SDK log-level setter called once at start (MyApplication); it only keeps the level.
package base;

public final class LoggerConfig {
    public static int logLevel;

    private LoggerConfig() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
