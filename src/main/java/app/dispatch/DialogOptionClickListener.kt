/*
 * Handles a tap on a dialog option chosen by action: 0 and 1 store RANDOM or RECENT under SORT_BY
 * and recreate the activity, 2 finishes it, and any other value opens the app's store page; each
 * branch dismisses the dialog before recreating, finishing or launching.
 */
package app.dispatch

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity

class DialogOptionClickListener(val dialog: Dialog, val activity: MainActivity, val action: Int) : View.OnClickListener {

    constructor(activity: MainActivity, dialog: Dialog, action: Int) : this(dialog, activity, action)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.getPrefs().putStringPreference("SORT_BY", "RANDOM")
                dialog.dismiss()
                // The preference is written before recreate, so it is already stored when the
                // activity is rebuilt.
                activity.recreate()
            }
            1 -> {
                activity.getPrefs().putStringPreference("SORT_BY", "RECENT")
                dialog.dismiss()
                activity.recreate()
            }
            2 -> {
                dialog.dismiss()
                activity.finish()
            }
            else -> {
                dialog.dismiss()
                try {
                    // If no app can open this market URI, only the stack trace is printed; the
                    // dialog is already gone.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
