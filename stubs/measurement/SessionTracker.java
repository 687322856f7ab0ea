/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

import prefs.LongPreference;

public class SessionTracker {
    public Object app;
    public Object pendingTask;

    public void checkThread() {
    }

    public void prepareSession() {
    }

    public void update(long timestamp, boolean flag, boolean flag2) {
    }

    public Prefs prefs() {
        return null;
    }

    public LogState logger() {
        return null;
    }

    public EventLogger events() {
        return null;
    }

    public static class Prefs {
        public BooleanPref startNewSession;
        public BooleanPref backgroundFlag;
        public LongPreference lastSessionTime;
        public LongPreference sessionId;
        public StringPref rolloutValue;

        public boolean isSessionExpired(long now) {
            return false;
        }
    }

    public static class BooleanPref {
        public boolean get() {
            return false;
        }

        public void set(boolean value) {
        }
    }

    public static class StringPref {
        public String get() {
            return null;
        }
    }
}
