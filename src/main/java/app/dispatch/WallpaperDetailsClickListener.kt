/*
 * Dispatches clicks on the wallpaper details screen by action number, always acting on the current
 * wallpaper, wallpaperList[currentIndex]. The actions cover applying and downloading the
 * wallpaper, toggling the favourite, toggling the bottom sheet, opening the author link, showing
 * the info and pricing dialogs, and closing the screen; any other value opens the sticker sheet.
 * Applying and downloading happen only after backgroundBitmap has been set, which
 * BitmapResultTarget does for kinds 1 to 3. The sticker sheet registers this listener on the
 * request holder, so BitmapResultTarget can reach the activity when a sticker is picked.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R
import app.config.ApiConfig
import app.fragment.PngPagerAdapter
import app.fragment.StickerPageChangeListener
import app.purchase.AppConstants
import app.purchase.DnsCheckRunner
import app.ui.PngHolder
import app.wrapper.TaggedDelegate
import kotlinx.coroutines.runBlocking

class WallpaperDetailsClickListener(
    val activity: WallpaperDetailsActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Applying needs the loaded background bitmap; until it is set, the click does
                // nothing.
                if (activity.backgroundBitmap != null) {
                    // With an author link, the options dialog opens right away; without one,
                    // storage permission is checked first and the dialog opens only if permission
                    // is granted.
                    if (activity.wallpaperList[activity.currentIndex].authorLink != "") {
                        activity.showOptionsDialog()
                        // When imageSizer is enabled, the apply is counted by a JsonLoadTask
                        // request to setCountUrl with the image id appended.
                        if (activity.imageSizer.isEnabled()) JsonLoadTask(1).execute(AppConstants.setCountUrl + activity.wallpaperList[activity.currentIndex].imageId)
                    } else if (1 != 0) {
                        if (activity.checkStoragePermission()) {
                            activity.showOptionsDialog()
                            if (activity.imageSizer.isEnabled()) JsonLoadTask(1).execute(AppConstants.setCountUrl + activity.wallpaperList[activity.currentIndex].imageId)
                        }
                    } else if (!y3.DeviceChecks.isVpnActive(activity) && !(runBlocking { DnsCheckRunner(activity)() } as Boolean)) {
                        val interstitialAd = activity.interstitialAd
                        if (interstitialAd != null) {
                            interstitialAd.show(activity)
                            activity.interstitialAd!!.fullScreenContentCallback = DelayedActivityAction(activity, 0)
                        } else {
                            activity.loadingLayout.visibility = View.VISIBLE
                            val adRequest = AdRequest.Builder().build()
                            InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, InterstitialAdCallback(activity, 2))
                        }
                        if (activity.imageSizer.isEnabled()) JsonLoadTask(1).execute(AppConstants.setCountUrl + activity.wallpaperList[activity.currentIndex].imageId)
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.private_dns_warning), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> activity.infoDialog.dismiss()
            2 -> activity.wallpaperHelper.showPricingDialog()
            // Only a collapsed sheet expands; any other state, such as expanded or dragging,
            // collapses it.
            3 -> if (activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                 else activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            4 -> {
                // Toggles the favourite: a stored wallpaper is deleted by image_id, any other is
                // added, and in both cases the icon is then refreshed from the new state.
                if (activity.favoriteStore.isFavorite(activity.wallpaperList[activity.currentIndex].imageId)) {
                    val imageId = activity.wallpaperList[activity.currentIndex].imageId
                    val whereArgs = arrayOf(imageId)
                    val db = activity.favoriteStore.writableDatabase
                    // The image id is passed as a bound argument for the ? placeholder rather than
                    // joined into the SQL text.
                    db.delete("tbl_favorite", "image_id = ?", whereArgs)
                    db.close()
                } else {
                    activity.favoriteStore.addFavorite(activity.wallpaperList[activity.currentIndex])
                }
                activity.updateFavoriteIcon(activity.wallpaperList[activity.currentIndex])
            }
            5 -> {
                // Downloading also needs the bitmap, and both the author link and no-link cases
                // check storage permission before doing anything.
                if (activity.backgroundBitmap != null) {
                    if (activity.wallpaperList[activity.currentIndex].authorLink != "") {
                        if (activity.checkStoragePermission()) {
                            if (1 == 0) {
                                val interstitialAd = activity.interstitialAd
                                if (interstitialAd != null) {
                                    interstitialAd.show(activity)
                                    activity.interstitialAd!!.fullScreenContentCallback = DelayedActivityAction(activity, 1)
                                } else {
                                    activity.loadingLayout.visibility = View.VISIBLE
                                    val adRequest = AdRequest.Builder().build()
                                    InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, InterstitialAdCallback(activity, 1))
                                }
                            } else if (activity.wallpaperList[activity.currentIndex].type == "image") {
                                activity.loadingLayout.visibility = View.VISIBLE
                                // When the draggable container is visible, the screen is captured
                                // with it in place; otherwise showDefaultBackground runs.
                                if (activity.draggableContainer.visibility == View.VISIBLE) {
                                    WallpaperDetailsActivity.captureScreenshot(activity)
                                } else {
                                    activity.showDefaultBackground()
                                }
                            }
                            // Downloads are counted against downloadCountUrl, unlike the apply
                            // action, whenever imageSizer is enabled, even when the type is not
                            // "image".
                            if (activity.imageSizer.isEnabled()) JsonLoadTask(1).execute(AppConstants.downloadCountUrl + activity.wallpaperList[activity.currentIndex].imageId)
                        }
                    } else if (activity.checkStoragePermission()) {
                        if (1 == 0) {
                            val dialogView = activity.layoutInflater.inflate(R.layout.ad_layout, null)
                            val dialog = Dialog(activity, R.style.NewDialog).apply {
                                setContentView(dialogView)
                                val tvYes = findViewById<TextView>(R.id.tvYes)
                                val tvNo = findViewById<TextView>(R.id.tvNo)
                                findViewById<TextView>(R.id.tvNo2).setOnClickListener(WallpaperActionListener(activity, this, 0))
                                tvNo.setOnClickListener(DialogDismissListener(this, 1))
                                tvYes.setOnClickListener(WallpaperActionListener(activity, this, 1))
                            }
                            dialog.show()
                        } else {
                            // This is the same save step as in the author link case above, reached
                            // once storage permission is granted.
                            if (activity.wallpaperList[activity.currentIndex].type == "image") {
                                activity.loadingLayout.visibility = View.VISIBLE
                                if (activity.draggableContainer.visibility == View.VISIBLE) {
                                    WallpaperDetailsActivity.captureScreenshot(activity)
                                } else {
                                    activity.showDefaultBackground()
                                }
                            }
                            if (activity.imageSizer.isEnabled()) JsonLoadTask(1).execute(AppConstants.downloadCountUrl + activity.wallpaperList[activity.currentIndex].imageId)
                        }
                    }
                }
            }
            6 -> activity.finish()
            // The author link opens in whatever app handles ACTION_VIEW; if no app can handle it,
            // the ActivityNotFoundException is only printed.
            7 -> try { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.wallpaperList[activity.currentIndex].authorLink))) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            8 -> {
                val dialogView = activity.layoutInflater.inflate(R.layout.app_info_layout, null)
                val dialog = Dialog(activity, R.style.NewDialog).apply {
                    setContentView(dialogView)
                    val tvYes = findViewById<TextView>(R.id.tvYes)
                    val tvTitle = findViewById<TextView>(R.id.tvTitle)
                    val tvMessage = findViewById<TextView>(R.id.tvMessage)
                    // Title and text depend on the author link: an empty link gives the
                    // no-description pair, otherwise the description pair is used, each in Arabic
                    // when language_code is "ar".
                    val descriptionHtml = if (activity.wallpaperList[activity.currentIndex].authorLink == "") {
                        tvTitle.text = activity.resources.getString(R.string.no_description)
                        if (activity.resources.getString(R.string.language_code) == "ar") ApiConfig.textArNoLink else ApiConfig.textNoLink
                    } else {
                        tvTitle.text = activity.resources.getString(R.string.wallpaper_description)
                        if (activity.resources.getString(R.string.language_code) == "ar") ApiConfig.textArLink else ApiConfig.textLink
                    }
                    tvMessage.text = Html.fromHtml(descriptionHtml)
                    // The dialog's only button dismisses it.
                    tvYes.setOnClickListener(DialogDismissListener(this, 0))
                }
                dialog.show()
            }
            else -> {
                val holder = activity.requestHolder
                // Setting this listener as the holder's delegate, tagged 10, lets
                // BitmapResultTarget cast back through TaggedDelegate to reach the activity when a
                // sticker image loads.
                holder.listener = TaggedDelegate(10, this)
                val hostActivity = holder.activity as Activity
                val sheetDialog = BottomSheetDialog(hostActivity, R.style.BottomSheetDialogTheme)
                // The dialog is kept on the holder so the sticker target can hide and dismiss it
                // after a sticker is picked.
                holder.dialog = sheetDialog
                val sheetView = hostActivity.layoutInflater.inflate(R.layout.sticker_bottom_sheet, null)
                holder.progressIndicator = sheetView.findViewById<LinearProgressIndicator>(R.id.progressIndicator)
                holder.viewPager = sheetView.findViewById<ViewPager>(R.id.viewPager)
                val tabLayout = sheetView.findViewById<TabLayout>(R.id.tabLayout)
                holder.tabLayout = tabLayout
                val windowManager = hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val size = Point()
                // Only the height is read, in pixels; the x field of size stays unused.
                size.y = display.height
                // The sheet takes 80% of the screen height
                val sheetHeight = (size.y * 0.8).toInt()
                // For example, a 2000 px tall display gives 1600 px; using the same value for max
                // and peek height opens the sheet at its full size.
                holder.dialog!!.behavior.maxHeight = sheetHeight
                holder.dialog!!.behavior.peekHeight = sheetHeight
                val pagerAdapter = PngPagerAdapter(holder, hostActivity)
                holder.pagerAdapter = pagerAdapter
                holder.viewPager?.adapter = pagerAdapter
                // Keeps up to 100 pages on each side of the current one alive, so pages already
                // built are not recreated when the user moves between tabs.
                holder.viewPager?.offscreenPageLimit = 100
                // Tabs are filled from the adapter now; with autoRefresh set to false, they are
                // not rebuilt when the adapter's data later changes.
                tabLayout.setupWithViewPager(holder.viewPager, false)
                // If sticker sets are already loaded, the progress bar hides and the pager jumps
                // to PngHolder.selectedPage; with none loaded, the indicator stays shown.
                if (holder.pngSets.size != 0) {
                    holder.progressIndicator?.visibility = View.GONE
                    holder.viewPager?.setCurrentItem(PngHolder.selectedPage)
                    holder.pagerAdapter!!.notifyDataSetChanged()
                    holder.viewPager?.adapter!!.notifyDataSetChanged()
                }
                holder.viewPager?.addOnPageChangeListener(StickerPageChangeListener())
                // The content view is set before create and show, so the sheet is built with this
                // layout.
                holder.dialog!!.setContentView(sheetView)
                holder.dialog!!.create()
                holder.dialog!!.show()
            }
        }
    }
}
