/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
