/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void dispatchEvent(String origin, String name, Bundle params, boolean flag, boolean flag2, long timestamp) {
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params) {
    }
}
