/*
 * Asks Play for the app's update info. It then passes the availability to ActionCallback together
 * with the launcher that will start the update flow.
 */
package helpers

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.dispatch.ActionCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Starts the in-app update check; ActionCallback's update branch acts on the answer. */
object UpdateChecker {
    @JvmStatic
    fun checkForUpdate(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val manager = AppUpdateManagerFactory.create(activity)
        // Stored before the request goes out, so the update state already holds this manager when
        // the answer is acted on.
        update.UpdateState.updateManager = update.UpdateState.Manager(manager)
        // Only a successful lookup is handled. A failed one does nothing.
        manager.appUpdateInfo.addOnSuccessListener { info ->
            ActionCallback(1, launcher).invoke(appupdate.UpdateInfo(info.updateAvailability(), null))
        }
    }
}
