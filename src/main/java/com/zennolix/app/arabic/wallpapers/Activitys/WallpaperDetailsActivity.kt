/*
 * Shows one wallpaper taken from the list passed in the launching intent, tints the screen from
 * its data, loads its thumbnail and sticker or overlay images, and saves a composite JPEG to the
 * device's picture gallery. onCreate binds views to listener objects that call back into this
 * activity with numeric codes, and starts network and Glide loads whose targets call back into it
 * too. For saving, loadWallpaperImage hands the full image to WallpaperCaptureTarget;
 * captureScreenshot layers the sticker, composeWithBackground centers the layer on
 * backgroundBitmap, and saveImageToGallery writes it. backgroundBitmap, currentIndex and
 * loadingLayout are shared by these steps, and backgroundBitmap must be set before saving.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import app.dispatch.DetailsHolder
import app.dispatch.WallpaperCaptureTarget
import app.dispatch.InterstitialAdCallback
import app.dispatch.WallpaperActionListener
import app.dispatch.WallpaperDetailsClickListener
import app.dispatch.NoOpSheetCallback
import app.dispatch.ImagePagerAdapter
import app.dispatch.ApiJsonRequest
import app.dispatch.MultiHandler
import app.dispatch.PageChangeListener

import app.fragment.PngsResponseListener

import app.quote.WallpaperItem

import app.purchase.FavoriteDao
import app.purchase.ContextHelper
import app.purchase.AppConstants
import app.purchase.PaywallDialogController

import adrequest.AdRequestBuilder
import adrequest.AdRequest

import analytics.DependencyDao

import ads.InterstitialAd

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennolix.app.arabic.wallpapers.R
import com.zennolix.app.arabic.wallpapers.Utils.ClickableViewPager
import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.UUID

import app.ui.PngHolder

import app.config.ApiConfig
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class WallpaperDetailsActivity : AppCompatActivity() {
    lateinit var backButton: ImageButton
    lateinit var optionButton: ImageButton
    lateinit var favoriteButton: ImageButton
    lateinit var extraButton: ImageButton
    lateinit var applyButton: ImageButton
    lateinit var nextButton: ImageButton
    lateinit var backgroundLayout: RelativeLayout
    lateinit var toolbar: Toolbar
    lateinit var infoDialog: Dialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Read with a non-null assertion by showDefaultBackground and composeWithBackground, so it
     * must be assigned before either runs.
     */
    @JvmField var backgroundBitmap: Bitmap? = null
    /**
     * Index into wallpaperList; onCreate puts a single item there and sets this to 0, so 0 is the
     * only index the shown code makes valid.
     */
    @JvmField var currentIndex: Int = 0
    /**
     * Position in SplashActivity.selectedWallpapers of the next sticker drawable; it wraps to 0
     * after the last element, so with 3 elements it goes 0, 1, 2, 0.
     */
    @JvmField var stickerIndex: Int = 0
    lateinit var wallpaperList: ArrayList<WallpaperItem>
    /**
     * Set from the item's bgColor only when that string is non-empty; otherwise it keeps its
     * initial 0.
     */
    @JvmField var backgroundColor: Int = 0
    lateinit var wallpaperHelper: PaywallDialogController
    lateinit var captureView: ImageView
    lateinit var imagePager: ClickableViewPager
    lateinit var favoriteStore: FavoriteDao
    lateinit var loadingLayout: RelativeLayout
    lateinit var imageSizer: ContextHelper
    @JvmField var hasLoadedImage: Boolean = false
    @JvmField var hasCachedImage: Boolean = false
    lateinit var preferenceStore: DependencyDao
    /**
     * Assigned only on the pre-Android 10 save path, so reading it before such a save throws
     * because it is lateinit.
     */
    lateinit var savedFile: File
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isAdLoaded = false
    @JvmField var retryCount: Int = 0
    @JvmField var clickCount: Int = 0
    lateinit var draggableContainer: DraggableContainerView
    /**
     * Holds the PngHolder whose png sets are filled by the response listener of the request
     * started in onCreate.
     */
    lateinit var requestHolder: PngHolder
    lateinit var titleView: TextView
    lateinit var secondaryText: TextView
    lateinit var likeIcon: ImageView

    /**
     * Saves backgroundBitmap alone, with no sticker layer; the loading overlay shown here is
     * hidden again at the end of saveImageToGallery.
     */
    fun showDefaultBackground() {
        loadingLayout.visibility = View.VISIBLE
        saveImageToGallery(backgroundBitmap!!)
    }

    // The options dialog opens without an ad when the interstitial failed to load.
    fun continueAfterAd() {
        loadingLayout.visibility = View.GONE
        showOptionsDialog()
    }

    /**
     * A favorite gets the filled icon tinted red; otherwise the outline icon is shown and the
     * color filter is cleared, so a tint from an earlier favorite state does not remain.
     */
    fun updateFavoriteIcon(item: WallpaperItem) {
        if (favoriteStore.isFavorite(item.imageId)) {
            favoriteButton.setImageResource(R.drawable.ic_favorite)
            favoriteButton.setColorFilter(Color.parseColor("#FF4E62"))
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_28)
            favoriteButton.colorFilter = null
        }
    }

    /**
     * Picks the write path by API level: from Android 10 it inserts a MediaStore row under
     * Pictures/<app name>, below that it writes a file straight to external storage.
     * FileNotFoundException and IOException are caught and only printed, so a failed write shows
     * no toast, yet the overlay is still hidden.
     */
    fun saveImageToGallery(bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            // The display name joins the item's imageId and the current time in milliseconds; for
            // imageId "57" this gives "57-<millis>.jpg", so repeated saves of one wallpaper get
            // distinct names.
            values.put(
                MediaStore.Images.Media.DISPLAY_NAME, wallpaperList[currentIndex].imageId + "-" + System.currentTimeMillis() + ".jpg"
            )
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + this@WallpaperDetailsActivity.getString(R.string.app_name)
            )
            // insert may return null; then nothing is written and no toast is shown.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (preferenceStore.getStringPreference("Ads_status") == "true") {
            }

            if (uri != null) try {
                contentResolver.openOutputStream(uri)!!.use {
                    // Quality 100 is the JPEG maximum; use closes the stream on every path.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
                // The toast appears once the bitmap has been written.
                Toast.makeText(
                    this@WallpaperDetailsActivity, "" + resources.getString(R.string.save_text), Toast.LENGTH_SHORT
                ).show()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // A random UUID makes the name unique here; the delete below removes any older file
            // that has the same name.
            val name = wallpaperList[currentIndex].imageId + "-" + UUID.randomUUID().toString() + ".jpg"
            val filePath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + this@WallpaperDetailsActivity.getString(R.string.app_name)
            val folder = File(filePath)
            // mkdir creates only the last folder level and its result is ignored, so a folder that
            // already exists causes no error.
            folder.mkdir()
            savedFile = File(folder, name)
            if (savedFile.exists()) {
                savedFile.delete()
            }

            try {
                FileOutputStream(savedFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                // The media scanner broadcast makes the new file show up in gallery apps on these
                // older Android versions.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedFile)))
                if (preferenceStore.getStringPreference("Ads_status") == "true") {
                }
                Toast.makeText(
                    this@WallpaperDetailsActivity, resources.getString(R.string.save_text), Toast.LENGTH_SHORT
                ).show()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Runs after both branches, including after a caught exception, so the loading overlay
        // shown by the callers is always hidden once the save ends.
        loadingLayout.visibility = View.GONE
    }

    // Scales the background to the capture's width, draws the capture centered on it and scales back to the background size
    fun composeWithBackground(bitmap: Bitmap): Bitmap {
        // The scale makes the background as wide as the capture. Example: background 1080x1920,
        // capture 720x1000: wScale is 0.6667, the scaled background is 720x1280, offsetX is 0 and
        // offsetY is 140, and the result is scaled back up to 1080x1920.
        val wScale = bitmap.width.toFloat() / backgroundBitmap!!.width.toFloat()
        val newWidth = Math.round(backgroundBitmap!!.width.toFloat() * wScale)
        val newHeight = Math.round(backgroundBitmap!!.height.toFloat() * wScale)
        val scaledBackground = Bitmap.createScaledBitmap(backgroundBitmap!!, newWidth, newHeight, true)
        val offsetX = (scaledBackground.width - bitmap.width) / 2
        val offsetY = (scaledBackground.height - bitmap.height) / 2
        // The source rectangle covers the whole capture, so it is drawn at its own size; a capture
        // taller than the scaled background gets a negative offsetY and is cut off at top and
        // bottom.
        Canvas(scaledBackground).drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height),
            Rect(offsetX, offsetY, bitmap.width + offsetX, bitmap.height + offsetY), null)
        // The output always has backgroundBitmap's exact width and height, whatever the capture
        // size.
        return Bitmap.createScaledBitmap(scaledBackground, backgroundBitmap!!.width, backgroundBitmap!!.height, true)
    }

    /**
     * Builds a new dialog on every call; the like, share and download rows each get a
     * WallpaperActionListener holding the dialog and a distinct code of 2, 3 or 4.
     */
    fun showOptionsDialog() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_download, null)
        val optionsDialog = Dialog(this, R.style.DialogSlideAnim_leftright)
        optionsDialog.setContentView(dialogView)
        val likeLayout: LinearLayout = optionsDialog.findViewById(R.id.like_layout)
        val shareLayout: LinearLayout = optionsDialog.findViewById(R.id.share_layout)
        val downloadLayout: LinearLayout = optionsDialog.findViewById(R.id.download_layout)
        likeLayout.setOnClickListener(WallpaperActionListener(this, optionsDialog, 2))
        shareLayout.setOnClickListener(WallpaperActionListener(this, optionsDialog, 3))
        downloadLayout.setOnClickListener(WallpaperActionListener(this, optionsDialog, 4))
        optionsDialog.show()
    }

    /**
     * Returns true when writing is allowed with no prompt: always on API 33 and above, or when the
     * old write permission is granted. Otherwise a request with code 1 is
     * started and false is returned, so the caller must wait for the permission result.
     */
    fun checkStoragePermission(): Boolean {
        val requestCode = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        // The request is asynchronous: the user's answer comes later through the activity's
        // permission result callback, not through this return value.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode
        )

        return false
    }

    companion object {
        @JvmStatic
        fun loadWallpaperImage(activity: WallpaperDetailsActivity, position: Int) {
            activity.loadingLayout.visibility = View.VISIBLE
            Glide.with(activity.applicationContext)
                .asBitmap()
                .load(ApiConfig.baseUrl + "/images/" + activity.wallpaperList[activity.currentIndex].imageName)
                .into(WallpaperCaptureTarget(activity, position))
        }

        @JvmStatic
        fun captureScreenshot(activity: WallpaperDetailsActivity) {
            var backgroundCapture: Bitmap? = null
            // The sticker is drawn only when it has a drawable and a size above zero on both axes,
            // because createBitmap throws for a zero width or height.
            if (activity.draggableContainer.stickerView.drawable != null && activity.draggableContainer.stickerView.height > 0 && activity.draggableContainer.stickerView.width > 0) {
                val stickerImage: View = activity.draggableContainer.stickerView
                backgroundCapture = Bitmap.createBitmap(stickerImage.width, stickerImage.height, Bitmap.Config.ARGB_8888)
                stickerImage.draw(Canvas(backgroundCapture))
            }
            if (backgroundCapture == null) {
                activity.showDefaultBackground()
            } else {
                val captureView: View = activity.captureView
                captureView.isDrawingCacheEnabled = true
                // Only the width and height of this bitmap are used below: composedBitmap is a
                // blank bitmap of that size, and the capture view's pixels are not drawn into it.
                val screenshot = Bitmap.createBitmap(captureView.getDrawingCache(true))
                captureView.isDrawingCacheEnabled = false

                val composedBitmap = Bitmap.createBitmap(
                    screenshot.width, screenshot.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(composedBitmap)
                // Only scaleX is read: the sticker is drawn at its position and scaled about its
                // pivot by that factor on both axes, as the screen shows it.
                val stickerScale = activity.draggableContainer.stickerView.scaleX
                val sticker = activity.draggableContainer.stickerView
                // Scaling about the sticker's pivot on screen makes the drawn copy match what the
                // user sees. Example: x 100, pivotX 50, scale 2, width 100: the point 150 stays
                // fixed and the sticker spans 50 to 250.
                canvas.scale(stickerScale, stickerScale, sticker.x + sticker.pivotX, sticker.y + sticker.pivotY)
                canvas.drawBitmap(
                    backgroundCapture,
                    sticker.x.toInt().toFloat(),
                    sticker.y.toInt().toFloat(),
                    null
                )
                activity.saveImageToGallery(activity.composeWithBackground(composedBitmap))
            }
        }

        @JvmStatic
        fun blendColors(color1: Int, color2: Int): Int {
            val weight2 = 0.3f
            val inverseWeight = 1.0f - weight2
            val finalRed = inverseWeight * Color.red(color1) + weight2 * Color.red(color2)
            val finalGreen = inverseWeight * Color.green(color1) + weight2 * Color.green(color2)
            val finalBlue = inverseWeight * Color.blue(color1) + weight2 * Color.blue(color2)

            return Color.rgb(finalRed.toInt(), finalGreen.toInt(), finalBlue.toInt())
        }
    }

    override fun onBackPressed() {
        // A dialog still showing when the activity finishes would leak its window, so it is
        // dismissed first.
        if (infoDialog.isShowing()) {
            infoDialog.dismiss()
        }
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.instance
        app.util.DayNightMode.applyStoredMode()
        // Zero clears any system UI visibility flags set earlier on the decor view.
        window.decorView.systemUiVisibility = 0
        setContentView(R.layout.activity_detail)
        toolbar = findViewById(R.id.toolbar)
        setTitle(" ");
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        favoriteStore = FavoriteDao(this, 0)
        imageSizer = ContextHelper(this, 0)
        preferenceStore = DependencyDao(this, 2)
        wallpaperHelper = PaywallDialogController(this)

        // Initialize holder and load JSON
        val holder = PngHolder().apply {
            activity = this@WallpaperDetailsActivity
            pngSets = ArrayList()
        }
        var pngData = ArrayList<String>()
        // Fetches the PNG category data; the response is handed to PngsResponseListener, which
        // fills the holder created above.
        val request = ApiJsonRequest(
            AppConstants.categoryPngUrl,
            null,
            PngsResponseListener(holder),
            MultiHandler(3), 13
        )

        // With a null application instance the request is never queued and the holder stays empty.
        MyApplication.instance?.addToRequestQueue(request)
        requestHolder = holder
        // counter is a shared static on PngHolder, so each new detail screen resets it to 0 for
        // every user of that class.
        PngHolder.counter = 0

        if (preferenceStore.getStringPreference("Ads_status") == "true") {
        }

        val backgroundLinearLayout = findViewById<LinearLayout>(R.id.wallpaper_background_layout)
        backButton = findViewById(R.id.back_btn)
        favoriteButton = findViewById(R.id.btn_favorite)
        optionButton = findViewById(R.id.option_btn)
        extraButton = findViewById(R.id.extra_btn)
        applyButton = findViewById(R.id.apply_btn)
        nextButton = findViewById(R.id.next_btn)
        loadingLayout = findViewById(R.id.layout_loading)
        backgroundLayout = findViewById(R.id.background_layout)
        draggableContainer = findViewById(R.id.draggable_sticker_container)
        val captureLayout = findViewById<LinearLayout>(R.id.wallpaper_background_layout)
        val passionPhotografieText = findViewById<TextView>(R.id.passion_photografie)
        val instagramText = findViewById<TextView>(R.id.instagram)
        val likesText = findViewById<TextView>(R.id.likes)
        val dislikesText = findViewById<TextView>(R.id.dislikes)
        val viewText = findViewById<TextView>(R.id.view)
        val dateText = findViewById<TextView>(R.id.date)
        val ratioText = findViewById<TextView>(R.id.ratio)
        val viewPagerCount = findViewById<RelativeLayout>(R.id.viewPagerCountDots)
        val rl3 = findViewById<RelativeLayout>(R.id.rl3)
        val adLayout = findViewById<CardView>(R.id.ad_layout)
        val smallWallpaperImageView = findViewById<ImageView>(R.id.small_wallpaper_image)
        val textLayout = findViewById<LinearLayout>(R.id.share_lay)
        val downloadButton = findViewById<ImageView>(R.id.download_button)
        val wallpaperPreview = findViewById<ImageView>(R.id.wallpaper_preview)
        likeIcon = findViewById(R.id.passion_icon)

        titleView = findViewById(R.id.passion_text)
        secondaryText = findViewById(R.id.suscribe_text)

        // The intent must carry the "array" extra and a POSITION within its bounds; a missing list
        // fails the non-null assertion below and a bad position throws IndexOutOfBoundsException.
        val wallpapers =
            intent.getSerializableExtra("array") as ArrayList<WallpaperItem>?
        val position = intent.getIntExtra("POSITION", 0)

        wallpaperList = ArrayList<WallpaperItem>()
        // Only the selected item is copied, which is why currentIndex is always 0 here.
        wallpaperList.add(wallpapers!![position])
        currentIndex = 0
        backButton.setOnClickListener(WallpaperDetailsClickListener(this, 0))
        updateFavoriteIcon(wallpaperList[currentIndex])
        favoriteButton.setOnClickListener(WallpaperDetailsClickListener(this, 4))

        if (true) {
            applyButton.visibility = View.VISIBLE
        }

        applyButton.setOnClickListener(WallpaperDetailsClickListener(this, 5))

        findViewById<ImageView>(R.id.share_btn).setOnClickListener(WallpaperDetailsClickListener(this, 6))

        // The info sheet starts collapsed, and its callback object is NoOpSheetCallback.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior.setBottomSheetCallback(NoOpSheetCallback())
        findViewById<RelativeLayout>(R.id.info_layout).setOnClickListener(WallpaperDetailsClickListener(this, 3))
        imagePager = findViewById(R.id.wallpaper_item_view_pager)
        imagePager.setAdapter(ImagePagerAdapter(this,this))
        imagePager.setCurrentItem(currentIndex)
        imagePager.getAdapter()!!.notifyDataSetChanged()

        // Keeps one page on each side of the current one in memory.
        imagePager.setOffscreenPageLimit(1)
        imagePager.addOnPageChangeListener(PageChangeListener(1, this))

        val inflater = getLayoutInflater()
        // The info dialog is built once and reused; onBackPressed reads it, so it must be assigned
        // before back can be pressed.
        val dialogView = inflater.inflate(R.layout.photo_information_dialog, null)
        infoDialog = Dialog(this, R.style.DialogSlideAnim_leftright)
        infoDialog.setContentView(dialogView)
        val infoContentView: View = infoDialog.findViewById<TextView>(R.id.textViewInfoContent)
        val closeInfoButton = infoDialog.findViewById<ImageView>(R.id.imageViewClose)
        closeInfoButton.setOnClickListener(WallpaperDetailsClickListener(this, 1))
        infoContentView.setOnClickListener(WallpaperDetailsClickListener(this, 2))

        run {
            // A non-empty bgColor colors the screen directly; parseColor throws
            // IllegalArgumentException if the string is not a valid color. Example: #3366CC (51,
            // 102, 204) gives a status bar of (35, 71, 142).
            if (!wallpaperList[currentIndex].bgColor.equals("")) {
                val colorBase = Color.parseColor(wallpaperList[currentIndex].bgColor)
                // 0.3 × 255 = 76.5 truncates to alpha 76, but blendColors ignores alpha, so only
                // the black RGB matters and the status bar is the base color darkened by 30%.
                val overlay = Color.argb((0.3f * 255.0f).toInt(), 0, 0, 0)
                val statusBarColor = blendColors(colorBase, overlay)
                this@WallpaperDetailsActivity.getWindow().setStatusBarColor(statusBarColor)
                this@WallpaperDetailsActivity.backgroundLayout.setBackgroundColor(colorBase)
                backgroundColor = colorBase
            } else {
                var imageUrl: String
                // thumbStatus "0" picks the /images/thum/ path with thumbName; any other value
                // uses /images/thumbnails/ with the tn_ prefix on imageName. DetailsHolder gets
                // mode 1 for this thumbnail.
                if (wallpaperList[currentIndex].thumbStatus.equals("0")) {
                    imageUrl =
                        ApiConfig.baseUrl + "/images/thum/" + wallpaperList[currentIndex].thumbName
                } else {
                    imageUrl =
                        ApiConfig.baseUrl + "/images/thumbnails/tn_" + wallpaperList[currentIndex].imageName
                }

                val glideRequest =
                    Glide.with(MyApplication.instance!!)
                        .asBitmap()
                        .load(imageUrl)
                glideRequest.into(DetailsHolder(this@WallpaperDetailsActivity, 1))
            }
            titleView.text = wallpaperList[currentIndex].author
            val dummyDescription = ""
            // An empty authorLink chooses the social icon and the dummy description; any other
            // value chooses the unliked icon and the app description. Html.fromHtml renders markup
            // stored in those string resources.
            if (wallpaperList[currentIndex].authorLink.equals(dummyDescription)) {
                this@WallpaperDetailsActivity.likeIcon.setImageResource(R.drawable.ic_action_social)
                this@WallpaperDetailsActivity.secondaryText.text = Html.fromHtml(
                    this@WallpaperDetailsActivity.resources.getString(R.string.dummy_description)
                )
            } else {
                this@WallpaperDetailsActivity.likeIcon.setImageResource(R.drawable.ic_unlikedd)
                this@WallpaperDetailsActivity.secondaryText.text = Html.fromHtml(
                    this@WallpaperDetailsActivity.resources.getString(R.string.app_description)
                )
            }

            this@WallpaperDetailsActivity.titleView.setOnClickListener(
                WallpaperDetailsClickListener(
                    this@WallpaperDetailsActivity,
                    7
                )
            )
            this@WallpaperDetailsActivity.secondaryText.setOnClickListener(
                WallpaperDetailsClickListener(
                    this@WallpaperDetailsActivity,
                    8
                )
            )
            // pngStatus "0" keeps the sticker editor; any other value hides whole_layout and shows
            // otherwise_layout instead.
            if (wallpaperList[currentIndex].pngStatus.equals("0")) {
                if (!wallpaperList[currentIndex].pngImages.equals("")) {
                    val glideRequest =
                        Glide.with(MyApplication.instance!!).load(
                            ApiConfig.baseUrl + "/images/" + wallpaperList[currentIndex].pngImages
                        )

                    // The overlay image is requested as a square with the display width on both
                    // sides, e.g. 1080x1080 on a 1080-pixel-wide screen.
                    val displayWidth = imageSizer.getDisplayWidth()
                    glideRequest.override(
                        displayWidth,
                        displayWidth
                    ).into(DetailsHolder(this@WallpaperDetailsActivity, 2))
                } else {
                    // The element at stickerIndex must be a Drawable and the list must not be
                    // empty, or this line throws; stickerIndex then moves to the next element.
                    val drawable = SplashActivity.selectedWallpapers[stickerIndex] as Drawable
                    this@WallpaperDetailsActivity.draggableContainer.setStickerImage(drawable)
                    if (stickerIndex + 1 == SplashActivity.selectedWallpapers.size) {
                        stickerIndex = 0
                    } else {
                        stickerIndex = stickerIndex + 1
                    }
                    // The sticker is tinted only when the item has a non-empty stickerColor.
                    if (!wallpaperList[currentIndex].stickerColor.equals("")) {
                        this@WallpaperDetailsActivity.draggableContainer.setStickerColor(
                            Color.parseColor(wallpaperList[currentIndex].stickerColor)
                        )
                    }
                }
                // The next button gets its listener only in this branch, so it does nothing when
                // pngStatus is not "0".
                nextButton.setOnClickListener(WallpaperDetailsClickListener(this@WallpaperDetailsActivity, 9))
            } else {
                findViewById<RelativeLayout>(R.id.whole_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.otherwhole_layout).visibility = View.VISIBLE
                val doneButton = findViewById<TextView>(R.id.done_btn)
                doneButton.setTextColor(ContextCompat.getColor(this@WallpaperDetailsActivity, R.color.colorAccent))
            }

            val postIdText = findViewById<TextView>(R.id.Post_ID)
            // Shown as "#" followed by the id, e.g. "#57"; the button below passes this TextView
            // to WallpaperActionListener with code 5.
            postIdText.text = "#" + wallpaperList[currentIndex].imageId
            val postIdButton = findViewById<LinearLayout>(R.id.Post_ID_Btn)
            postIdButton.setOnClickListener(
                WallpaperActionListener(
                    this@WallpaperDetailsActivity,
                    postIdText,
                    5
                )
            )
        }

        val adRequestBuilder = AdRequestBuilder(0)
        // The load result goes to InterstitialAdCallback with code 0; continueAfterAd covers the
        // case where no ad loaded.
        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest(adRequestBuilder),
            InterstitialAdCallback(this, 0)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen; the call still falls through to super, and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        if (preferenceStore.getStringPreference("Ads_status") == "true") {
            if (false && preferenceStore.getIntPreference("LOAD_ADS") == 1) {
                preferenceStore.putIntPreference(0, "LOAD_ADS")
            }
        }
        super.onResume()
    }
}
