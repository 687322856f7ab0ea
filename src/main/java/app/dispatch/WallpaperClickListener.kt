/*
 * Handles taps on VideoWallpaperActivity's controls, chosen by caseId. Case 0 loads the image and
 * shows setWallpaper; 1 loads the image for download; 2 toggles the current item as a favorite; 3
 * shares a store link; 4 releases the player and finishes the activity; 5 opens the simple paywall
 * dialog; 6 opens the activity's link. Any other value shows an info dialog. Cases 0 and 1 repeat
 * WallpaperAdCallback's steps but run them at once, because their ad branches can never be taken.
 * Cases 0, 1, 2 and 4 read activity fields with !!, so those fields must be set before a tap.
 */
package app.dispatch

import app.config.ApiConfig
import app.purchase.AppConstants
import app.purchase.PaywallDialogController
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.R

class WallpaperClickListener(
    private val activity: VideoWallpaperActivity,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                activity.let {
            // The ad-gated path is switched off, so the action always runs directly.
            if (it.link == "" && false) {
                if (it.checkStoragePermission()) {
                    it.loadingLayout!!.visibility = View.VISIBLE
                    ads.InterstitialAd.load(it,
                        "SET_WALLPAPER_AD_UNIT_ID",
                        O2.AdRequest(
                            O2.AdRequestBuilder(0)
                        ),
                        InterstitialAdCallback(it, 3)
                    )
                }
            } else {
                // If checkStoragePermission returns false, the tap does nothing further.
                if (it.checkStoragePermission()) {
                    if (it.imagePath!!.endsWith(".gif")) {
                        // Spaces are encoded only for GIF paths, the same as in
                        // WallpaperAdCallback case 0.
                        it.loadWallpaperImage(ApiConfig.baseUrl + "/images/" + it.imagePath!!.replace(
                            " ",
                            "%20"
                        )
                        )
                    } else {
                        it.loadThumbnail(ApiConfig.baseUrl + "/images/" + it.imagePath)
                    }
                    it.setWallpaper.visibility = View.VISIBLE
                    // This is the same LOAD_ADS write that WallpaperAdCallback makes after an ad.
                    it.preferenceStore!!.putIntPreference(1, "LOAD_ADS")
                    if (!it.imagePath!!.endsWith(
                            ".gif"
                        )
                    ) {
                        if (it.player != null) {
                            it.player!!.pause()
                        }
                    }
                    if (it.sizeProvider!!.isNetworkConnected()) {
                        JsonLoadTask(0).execute(
                            AppConstants.setCountUrl + it.imageId
                        )
                    }
                }
            }
        }}
            1 -> {
                activity.let {
            // Storage permission is required before either the dialog or the direct download.
            if (it.checkStoragePermission()) {
                // The ad-gated dialog is switched off, so the download always runs directly.
                if (it.link == "" && false) {
                    val dialogView =
                        it.layoutInflater.inflate(R.layout.dailog_box, null)

                    val dialog = Dialog(it, R.style.DialogTheme)
                    dialog.setContentView(dialogView)
                    val yesButton = dialog.findViewById<TextView>(R.id.dialog_yes)
                    val noButton = dialog.findViewById<TextView>(R.id.dialog_no)
                    val removeButton = dialog.findViewById<TextView>(R.id.remove_wallapper)
                    noButton.setOnClickListener(DialogDismissListener(dialog, 4))
                    yesButton.setOnClickListener(DialogClickListener(dialog, it, 0))
                    removeButton.setOnClickListener(DialogClickListener(dialog, it, 1))

                    dialog.show()
                } else {
                    // Unlike case 0, GIFs go to loadPreview and other files go to loadFullImage,
                    // and the path is not space-encoded.
                    it.loadingLayout?.visibility = View.VISIBLE
                    if (it.imagePath!!.endsWith(".gif")) {
                        it.loadPreview(ApiConfig.baseUrl + "/images/" + it.imagePath)
                    } else {
                        it.loadFullImage(ApiConfig.baseUrl + "/images/" + it.imagePath)
                    }
                    if (it.sizeProvider!!.isNetworkConnected()) {
                        JsonLoadTask(0).execute(
                            AppConstants.downloadCountUrl + it.imageId
                        )
                    }
                    if (!it.imagePath!!.endsWith(
                            ".gif"
                        )
                    ) {
                        // The early return only leaves onClick. It is the last step of this case
                        // either way.
                        if (it.player == null) {
                            return
                        }
                        it.player!!.pause()
                    }
                }
            }
        }
            }
            2 -> {
                activity.let {
            // Toggles the favorite state. If the current item's imageId is already stored, its
            // tbl_favorite row is deleted directly; otherwise addFavorite stores the item.
            // position must be a valid index into wallpaperList, and the imageId must be non-null.
            if (it.favoriteStore!!.isFavorite(
                    it.wallpaperList!![it.position].imageId!!
                )
            ) {
                val writableDatabase =
                    it.favoriteStore!!.writableDatabase
                writableDatabase.delete(
                    "tbl_favorite",
                    "image_id = ?",
                    arrayOf<String>(it.wallpaperList!![it.position].imageId!!)
                )
                // Closes the handle from writableDatabase right after the single delete.
                writableDatabase.close()
            } else {

                it.favoriteStore!!.addFavorite(
                    it.wallpaperList!![it.position]
                )

            }
            // Runs after either branch, so the icon shows the state just written.
            it.updateFavoriteIcon(it.wallpaperList!![it.position])
        }
            }
            3 -> {
                activity.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            // The fixed message ends with a Play Store link whose id is the running app's
            // packageName.
            val shareText: String =
                "\u062e\u0644\u0641\u064a\u0629 \u062c\u0647\u0627\u0632\u064a \u0627\u0644\u062c\u062f\u064a\u062f\u0629 \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \ud83d\ude0d https://play.google.com/store/apps/details?id=" + it.packageName
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                it.getString(R.string.share_share_link)
            )
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            // The share_share_link string serves as both the EXTRA_SUBJECT and the chooser title,
            // and the chooser lets the user pick the target app.
            it.startActivity(
                Intent.createChooser(
                    intent,
                    it.resources.getString(R.string.share_share_link)
                )
            )
        }
            }
            4 -> {
                activity.let {
            // The player is released only for .mp4 items. It is then set to null so that no later
            // code uses the released instance, and the activity finishes either way.
            if (it.imagePath!!.endsWith(".mp4") &&
                it.player != null
            ) {
                it.player!!.release()
                it.player = null
            }
            it.finish()
        }
            }
            5 -> {
                activity.let {
                PaywallDialogController(it).showSimpleDialog()
        }
            }
            6 -> {
                activity.let {
            // When no app can handle the link, the ActivityNotFoundException is printed instead of
            // crashing the tap.
            try {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.link)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
            }
            else -> {
                activity.let {
            val dialogView = it.layoutInflater.inflate(R.layout.dailog_box1, null)
            val dialog = Dialog(it, R.style.DialogTheme)
            dialog.setContentView(dialogView)
            val okButton = dialog.findViewById<TextView>(R.id.dialog_yes)
            val descriptionText = dialog.findViewById<TextView>(R.id.ay_description)
            val termsText = dialog.findViewById<TextView>(R.id.ay_textview)
            val termString: String
            // An empty link selects the trial-payment text with the no-link terms; otherwise the
            // ad-support text with the link terms is used. Each set of terms is taken in its
            // Arabic form when curent_lang resolves to "ar".
            if (it.link == "") {
                descriptionText.text = it.resources.getString(R.string.trial_payment_info)
                termString = if (it.resources.getString(R.string.curent_lang) == "ar") {
                    ApiConfig.textArNoLink
                } else {
                    ApiConfig.textNoLink
                }
            } else {
                descriptionText.text = it.resources.getString(R.string.ad_support_info)
                termString = if (it.resources.getString(R.string.curent_lang) == "ar") {
                    ApiConfig.textArLink
                } else {
                    ApiConfig.textLink
                }
            }
            // termString is read as HTML, so its markup is rendered in the terms view.
            termsText.text = Html.fromHtml(termString)
            // The OK button closes the dialog through DialogDismissListener case 6.
            okButton.setOnClickListener(DialogDismissListener(dialog, 6))
            dialog.show()
        }
            }
        }
    }
}
