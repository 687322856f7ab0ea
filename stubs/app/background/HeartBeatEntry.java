/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package app.background;

import java.util.List;

public class HeartBeatEntry {
    public String userAgent;
    public List<String> dates;
}
