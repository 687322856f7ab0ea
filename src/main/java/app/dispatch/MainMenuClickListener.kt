package app.dispatch

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.card.MaterialCardView
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

class MainMenuClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = activity
        when (action) {
            // Actions 0 to 3 catch ActivityNotFoundException, so a stored link that no app
            // handles is only printed.
            0 -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getPrefs().getStringPreference("PRO"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            1 -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getPrefs().getStringPreference("INSTAGRAM"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            2 -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getPrefs().getStringPreference("TWITTER"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            3 -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getPrefs().getStringPreference("WEBSITE"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            4 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(context.resources.getString(R.string.contact_support_email)))
                intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.contact_support_subject))
                intent.putExtra(Intent.EXTRA_TEXT, "Email")
                try {
                    context.startActivity(Intent.createChooser(intent, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                // The start-side drawer is the navigation view; without it this throws instead of
                // returning.
                val drawerView: View? = context.getNavigationView()
                if (drawerView != null) {
                    context.drawerLayout!!.openDrawer(drawerView)
                    return
                }
                throw IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(8388611))
            }
            6 -> {
                val dialog = Dialog(context, R.style.FullScreenDialogStyle)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_sort)
                val btnRecentSort = dialog.findViewById<MaterialCardView>(R.id.btn_recent_sort)
                val btnRandomSort = dialog.findViewById<MaterialCardView>(R.id.btn_random_sort)
                val ivCheckRandom = dialog.findViewById<ImageView>(R.id.iv_check_random)
                val ivCheckRecent = dialog.findViewById<ImageView>(R.id.iv_check_recent)
                // The layout's default marks random as selected; only a saved RECENT swaps the
                // check mark and stroke colours.
                if (context.getPrefs().getStringPreference("SORT_BY") == "RECENT") {
                    ivCheckRandom.setVisibility(View.GONE)
                    ivCheckRecent.setVisibility(View.VISIBLE)
                    btnRecentSort.setStrokeColor(context.resources.getColor(R.color.colorPrimary))
                    btnRandomSort.setStrokeColor(context.resources.getColor(R.color.gray))
                }
                // Recent maps to action 1 and random to action 0, matching the SORT_BY values
                // written in DialogOptionClickListener.
                btnRecentSort.setOnClickListener(DialogOptionClickListener(activity, dialog, 1))
                btnRandomSort.setOnClickListener(DialogOptionClickListener(activity, dialog, 0))
                dialog.show()
            }
            else -> {
                // Runs for any action above 6.
                context.drawerLayout!!.closeDrawers()
                context.showAboutDialog()
            }
        }
    }
}
