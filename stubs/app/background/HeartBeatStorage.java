/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package app.background;

import java.util.List;

public class HeartBeatStorage {
    public List<Object> getAllHeartBeats() {
        return null;
    }

    public void deleteAllHeartBeats() {
    }

    public void storeHeartBeat(String userAgent, long timestamp) {
    }
}
