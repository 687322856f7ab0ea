// Stand-in for Play In-App Update's AppUpdateInfo under the invented name used by
// app/dispatch/ActionCallback.kt:40-90: availability (= updateAvailability(), 2 = available),
// intentFor(options) (= the library's package-private update-intent lookup), intentUsed (= the
// "intent already launched" flag).
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public boolean intentUsed;
    private final PendingIntent immediateIntent;

    public UpdateInfo(int availability, PendingIntent immediateIntent) {
        this.availability = availability;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts an update of the given type; only IMMEDIATE (1) has one here. */
    public PendingIntent intentFor(UpdateOptions options) {
        // Unlike the library, FLEXIBLE (0) never gets an intent here.
        return options.appUpdateType == 1 ? immediateIntent : null;
    }
}
