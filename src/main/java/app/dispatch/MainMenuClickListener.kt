/*
 * Handles a tap on a main-menu entry, with action choosing the effect: 0 to 3 open links read from
 * preferences, 4 starts an email chooser, and 5 opens the navigation drawer. 6 builds the sort
 * dialog, whose two cards get DialogOptionClickListener with 1 for recent and 0 for random. Any
 * other value closes the drawers and shows the about dialog.
 */
package app.dispatch

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.card.MaterialCardView
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

/**
 * action is fixed at construction, so each instance always performs the same one of these
 * branches.
 */
class MainMenuClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Actions 0 to 3 catch ActivityNotFoundException, so a stored link that no app
            // handles is only printed.
            0 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPrefs().getStringPreference("PRO"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            1 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPrefs().getStringPreference("INSTAGRAM"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            2 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPrefs().getStringPreference("TWITTER"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            3 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPrefs().getStringPreference("WEBSITE"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            4 -> {
                // The message/rfc822 type limits the chooser to apps that accept email, and
                // EXTRA_EMAIL takes an array of addresses, here holding the single support address
                // from resources.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(activity.resources.getString(R.string.contact_support_email)))
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.contact_support_subject))
                intent.putExtra(Intent.EXTRA_TEXT, "Email")
                try {
                    // If no app can handle the chooser intent, the exception is caught and a short
                    // toast is shown instead.
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                // The start-side drawer is the navigation view; without it this throws instead of
                // returning.
                val drawerView: View? = activity.getNavigationView()
                if (drawerView != null) {
                    // drawerLayout is asserted non-null here, so a null layout throws a
                    // NullPointerException even when the navigation view exists.
                    activity.drawerLayout!!.openDrawer(drawerView)
                    return
                }
                // Reached only when getNavigationView returns null.
                throw IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(Gravity.START))
            }
            6 -> {
                // Full-screen themed dialog with the title bar removed before the content view is
                // set.
                val dialog = Dialog(activity, R.style.FullScreenDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_sort)
                val btnRecentSort = dialog.findViewById<MaterialCardView>(R.id.btn_recent_sort)
                val btnRandomSort = dialog.findViewById<MaterialCardView>(R.id.btn_random_sort)
                val ivCheckRandom = dialog.findViewById<ImageView>(R.id.iv_check_random)
                val ivCheckRecent = dialog.findViewById<ImageView>(R.id.iv_check_recent)
                // Only the RECENT value changes the check marks and card strokes; any other stored
                // value, including none, keeps the layout's own defaults.
                if (activity.getPrefs().getStringPreference("SORT_BY") == "RECENT") {
                    ivCheckRandom.setVisibility(View.GONE)
                    ivCheckRecent.setVisibility(View.VISIBLE)
                    btnRecentSort.setStrokeColor(activity.resources.getColor(R.color.colorPrimary))
                    btnRandomSort.setStrokeColor(activity.resources.getColor(R.color.gray))
                }
                // Tapping the recent card stores RECENT (1) and tapping the random card stores
                // RANDOM (0); both dismiss the dialog and recreate the activity.
                btnRecentSort.setOnClickListener(DialogOptionClickListener(activity, dialog, 1))
                btnRandomSort.setOnClickListener(DialogOptionClickListener(activity, dialog, 0))
                dialog.show()
            }
            else -> {
                // The drawers are closed before the about dialog is shown.
                activity.drawerLayout!!.closeDrawers()
                activity.showAboutDialog()
            }
        }
    }
}
