/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package app.background;

import inject.Provider;

public class HeartBeatRecorder {
    public Provider<Object> storageProvider;
    public Provider<Object> userAgentProvider;
}
