/*
 * Routes clicks on the desktop screen by action number. Action 0 calls loadImage, 1 opens an
 * information dialog, and any other value closes the activity. The ad dialog under action 0 links
 * its buttons to DesktopAdDialogListener and DialogDismissListener.
 */
package app.dispatch

import android.app.Dialog
import android.text.Html
import android.view.View
import android.widget.TextView
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity
import com.zennolix.app.arabic.wallpapers.R
import app.config.ApiConfig

class DesktopClickListener(val activity: DesktopActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> if (1 != 0) activity.loadImage()
                 else {
                     val dialog = Dialog(activity, R.style.NewDialog)
                     val dialogView = activity.layoutInflater.inflate(R.layout.ad_layout, null)
                     dialog.setContentView(dialogView)
                     val tvYes = dialog.findViewById<TextView>(R.id.tvYes)
                     val tvNo = dialog.findViewById<TextView>(R.id.tvNo)
                     // In the ad dialog, tvNo2 starts an ad load, tvNo only dismisses the dialog,
                     // and tvYes opens the pricing dialog.
                     dialog.findViewById<TextView>(R.id.tvNo2).setOnClickListener(DesktopAdDialogListener(dialog, activity, 0))
                     tvNo.setOnClickListener(DialogDismissListener(dialog, 1))
                     tvYes.setOnClickListener(DesktopAdDialogListener(dialog, activity, 1))
                     dialog.show()
                 }
            1 -> {
                val dialog = Dialog(activity, R.style.NewDialog)
                val dialogView = activity.layoutInflater.inflate(R.layout.app_info_layout, null)
                dialog.setContentView(dialogView)
                val tvYes = dialog.findViewById<TextView>(R.id.tvYes)
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
                tvTitle.text = activity.resources.getString(R.string.no_description)
                // Arabic text is chosen when the language_code string resource is "ar"; every
                // other locale gets the default text.
                val descriptionHtml = if (activity.resources.getString(R.string.language_code) == "ar") ApiConfig.textArNoLink else ApiConfig.textNoLink
                // Html.fromHtml turns the configured HTML into styled text for the message view.
                tvMessage.text = Html.fromHtml(descriptionHtml)
                // The dialog's only button dismisses it.
                tvYes.setOnClickListener(DialogDismissListener(dialog, 0))
                dialog.show()
            }
            else -> activity.finish()
        }
    }
}
