/*
 * Hides the activity's loading layout and then reports a connection problem. Case 0 shows a short
 * toast. Any other caseId shows a no-internet dialog whose OK button is wired to
 * DialogDismissListener case 5. Because it touches views, this Runnable must run on the main
 * thread.
 */
package app.dispatch

import android.app.Dialog
import android.widget.TextView
import android.widget.Toast
import android.view.View
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.R

class WallpaperUiRunnable(
    private val activity: VideoWallpaperActivity,
    private val caseId: Int
) : Runnable {

    override fun run() {
        when(caseId) {
            0 -> {
                activity.let {
            it.loadingLayout!!.visibility = View.GONE
            Toast.makeText(
                it,
                it.resources.getString(R.string.ay_nointernet_error_text),
                Toast.LENGTH_SHORT
            ).show()
        }
            }
            else -> {
                activity.let {
            it.loadingLayout!!.visibility = View.GONE
            // A new dialog is inflated on every run, so repeated runs stack separate dialogs.
            val dialogView = it.layoutInflater.inflate(R.layout.dailog_no_internet, null)
            val dialog = Dialog(it, R.style.DialogTheme)
            dialog.setContentView(dialogView)
            dialog.findViewById<TextView>(R.id.ai_ok_done_1).setOnClickListener(DialogDismissListener(dialog, 5))
            dialog.show()
        }
            }
        }
    }
}
