/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class LogState {
    public Channel debug, verbose, info, infoMonitored, infoLocal, warning, warn, warnMonitored, warnLocal, error;

    public static class Channel {
        public void log(String message) {
        }

        public void logArg(Object arg, String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logArgs(Object arg, Object arg2, String message) {
        }

        public void logValues(Object value, Object value2, String message) {
        }

        public void logFormat(String message, Object arg, Object arg2, Object arg3) {
        }
    }
}
