/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class AnalyticsService {
    public boolean inBackground;
    public Object app;
    public SessionTracker sessionTracker;

    public void checkThread() {
    }

    public LogState getLog() {
        return null;
    }

    public LogState logger() {
        return null;
    }

    public SessionTracker.Prefs getPreferences() {
        return null;
    }
}
