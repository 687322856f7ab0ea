/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class MeasurementApp {
    public UploadConfig config;
    public Object clock;
    public EligibilityChecker eligibilityChecker;
    public EventLogger eventLogger;
    public LogState log;

    public static void checkReady(Object component) {
    }

    public static void checkEnabled(Object component) {
    }

    public static void checkCreated(Object component) {
    }

    public boolean isEnabled() {
        return false;
    }

    public SessionRecorder sessionRecorder() {
        return null;
    }

    public static class SessionRecorder {
        public void onNewSession() {
        }
    }
}
