/*
 * Full-screen viewer for one wallpaper chosen from a list passed in the intent. A GIF path is
 * shown through Glide. Any other path first shows a blurred thumbnail, and the full file is then
 * downloaded and handed to a VideoPlayerTarget. Buttons and texts each get a
 * WallpaperClickListener with its own mode number, and Glide downloads report to
 * WallpaperRequestListener modes. The VideoPlayer in player is paused in onPause and resumed in
 * onResume, in both cases only for mp4 paths. It is released on back or home for mp4 paths and on
 * destroy for any path. The LOAD_ADS preference is reset to 0 when the screen is left and on
 * resume.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import androidx.core.app.ActivityCompat
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Priority
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zennolix.app.arabic.wallpapers.R
import app.dispatch.WallpaperRequestListener
import app.dispatch.VideoPlayerTarget
import app.dispatch.WallpaperClickListener
import app.config.ApiConfig
import androidx.core.content.ContextCompat
import analytics.DependencyDao
import jp.wasabeef.glide.transformations.BlurTransformation
import app.purchase.AppConstants
import app.purchase.ContextHelper
import app.purchase.FavoriteDao
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import app.quote.WallpaperItem
import player.VideoPlayer
import java.io.File
import java.util.ArrayList

class VideoWallpaperActivity : AppCompatActivity() {
    var wallpaperName: String? = null
    var imagePath: String? = null
    var imageId: String? = null
    var primeFlag: String? = null
    var authorName: String? = null
    var link: String? = null
    var wallpaperList: ArrayList<WallpaperItem>? = null
    /**
     * onCreate overwrites this with the POSITION extra, which defaults to 0.
     */
    var position = 3
    lateinit var closeButton: ImageView
    lateinit var setWallpaper: RelativeLayout
    var loadingLayout: RelativeLayout? = null
    lateinit var setWallpaperButton: ImageButton
    lateinit var favoriteButton: ImageButton
    lateinit var btnDownload: ImageButton
    lateinit var photoView: ImageView
    var playerView: StyledPlayerView? = null
    var player: VideoPlayer? = null
    var toolbar: androidx.appcompat.widget.Toolbar? = null
    lateinit var linkIcon: ImageView
    lateinit var copyrightText: TextView
    lateinit var author: TextView
    var adsShown = false
    var preferenceStore: DependencyDao? = null
    var sizeProvider: ContextHelper? = null
    var favoriteStore: FavoriteDao? = null

    /**
     * Shows the loading layout and replaces spaces with %20. The request is submitted without a
     * target, so its result reaches only listener mode 0.
     */
    fun loadPreview(url: String) {
        loadingLayout!!.visibility = View.VISIBLE
        val manager = Glide.with(applicationContext)
        val encodedUrl = url.replace(" ", "%20")
        // Each loader asks for a File instead of a drawable and passes a different
        // WallpaperRequestListener mode number to handle the result.
        val builder = manager.downloadOnly()
            .load(encodedUrl)
            .listener(WallpaperRequestListener(this, 0))
        builder.submit()
    }

    /**
     * Unlike the other loaders, the downloaded file goes to VideoPlayerTarget mode 0 rather than
     * to a listener. The loading layout stays visible until that target changes it.
     */
    fun loadFullImage(url: String) {
        loadingLayout!!.visibility = View.VISIBLE
        val manager = Glide.with(applicationContext)
        val encodedUrl = url.replace(" ", "%20")
        val builder = manager.downloadOnly()
            .load(encodedUrl)
        builder.into(VideoPlayerTarget(this, 0))
    }

    /**
     * Needs a non-null imageId. A favorite gets the checked icon tinted red; otherwise the outline
     * icon is shown and any tint is cleared.
     */
    fun updateFavoriteIcon(item: WallpaperItem) {
        if (favoriteStore!!.isFavorite(item.imageId!!)) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_checked)
            favoriteButton.setColorFilter(Color.parseColor("#FF4E62"))
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_24dp)
            favoriteButton.colorFilter = null
        }
    }

    /**
     * Unlike the other loaders, it neither encodes spaces nor shows the loading layout.
     */
    fun loadThumbnail(url: String) {
        val manager = Glide.with(applicationContext)
        val builder = manager.downloadOnly()
            .load(url)
            .listener(WallpaperRequestListener(this, 1))
        builder.submit()
    }

    fun loadWallpaperImage(url: String) {
        val manager = Glide.with(applicationContext)
        val encodedUrl = url.replace(" ", "%20")
        val builder = manager.downloadOnly()
            .load(encodedUrl)
            .listener(WallpaperRequestListener(this, 3))
        builder.submit()
    }

    /**
     * From API 33 it returns true without asking. Below that it returns true if write access is
     * granted; otherwise it requests it with code 1 and returns false, so the caller has to act
     * again after the permission result.
     */
    fun checkStoragePermission(): Boolean {
        // Check if permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        // Permission is not granted, request it
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
        return false
    }

    /**
     * The player is released here only for mp4 paths; onDestroy releases it in all other cases.
     */
    override fun onBackPressed() {
        if (imagePath!!.endsWith(".mp4")) {
            if (player != null) {
                player!!.release()
                player = null
            }
        }
        preferenceStore!!.putIntPreference(0, "LOAD_ADS")
        finish()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.util.DayNightMode.applyStoredMode()
        setContentView(R.layout.activity_video_wallpaper)
        wallpaperName = intent.getStringExtra("NAME")
        imagePath = intent.getStringExtra("IMAGE")
        intent.getStringExtra("TYPE")
        imageId = intent.getStringExtra("IMAGE_ID")
        primeFlag = intent.getStringExtra("PRIME")
        authorName = intent.getStringExtra("AUTHOR")
        link = intent.getStringExtra("LINK")
        // The list and position are indexed later in onCreate, so the list must be present and the
        // position in range, or the screen fails to open.
        wallpaperList = intent.getSerializableExtra("array") as ArrayList<WallpaperItem>?
        position = intent.getIntExtra("POSITION", 0)
        toolbar = findViewById(R.id.toolbar_wallpaper)
        setTitle(wallpaperName)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        favoriteStore = FavoriteDao(this, 0)
        sizeProvider = ContextHelper(this, 0)
        preferenceStore = DependencyDao(this, 2)
        val messageLayout = findViewById<LinearLayout>(R.id.message_linear)
        setWallpaperButton = findViewById(R.id.btn_set_wallpaper)
        val downloadButton = findViewById<ImageButton>(R.id.img_download)
        btnDownload = findViewById(R.id.done)
        favoriteButton = findViewById(R.id.favorite)
        loadingLayout = findViewById(R.id.loading_layout)
        val wallpaperLayout = findViewById<RelativeLayout>(R.id.layoutWallpaper)
        photoView = findViewById(R.id.photo_view)
        playerView = findViewById(R.id.video_player)
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        val setWallpaperLinear = findViewById<RelativeLayout>(R.id.linLayoutSetWallpaper)
        setWallpaper = findViewById(R.id.set_wallpaper_layout)
        closeButton = findViewById(R.id.closeSetWallpaperDialog)
        linkIcon = findViewById(R.id.iv_link)
        author = findViewById(R.id.authorText)
        copyrightText = findViewById(R.id.copyrightText)
        // The Glide work is skipped for an activity that is already destroyed.
        if (!this.isDestroyed()) {
            // A GIF loads straight into photoView, keeps its source data in the disk cache and
            // reports to listener mode 2.
            if (imagePath!!.endsWith(".gif")) {
                val gifRequest = (((Glide.with(applicationContext).load(ApiConfig.baseUrl + "/images/" + imagePath)
                    .placeholder(AppConstants.loadDrawable(this, R.drawable.shape_gif_circle)) as RequestBuilder<Drawable>)
                    .autoClone() as RequestBuilder<Drawable>)
                    .diskCacheStrategy(DiskCacheStrategy.DATA) as RequestBuilder<Drawable>)
                    .listener(WallpaperRequestListener(this, 2))
                gifRequest.into(photoView)
            } else {
                photoView.setVisibility(View.VISIBLE)
                val manager = Glide.with(applicationContext)
                val baseUrl = ApiConfig.baseUrl
                val list = wallpaperList!!
                // The blurred thumbnail (radius 9, sampling 15) fills photoView while the full
                // file downloads.
                val thumbnailRequest = (((manager.load(baseUrl + "/images/thum/" + list[position].thumbName)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(9, 15)))
                    .autoClone() as RequestBuilder<Drawable>)
                    .placeholder(AppConstants.loadDrawable(this, R.drawable.shape_gif_circle)) as RequestBuilder<Drawable>)
                    .autoClone() as RequestBuilder<Drawable>)
                thumbnailRequest.into(photoView)
                val fileManager = Glide.with(applicationContext)
                // The full file is fetched as a File, kept in the disk cache as source data,
                // loaded at low priority and kept out of the memory cache.
                val fileOptions: BaseRequestOptions<*> = fileManager.`as`(File::class.java)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true))
                    .load(baseUrl + "/images/" + imagePath)
                    .autoClone() as RequestBuilder<File>
                // The size is a square of the display width, so a 1080-pixel-wide screen requests
                // 1080 x 1080. The result goes to VideoPlayerTarget mode 1.
                val size = sizeProvider!!.getDisplayWidth()
                val sizedRequest = fileOptions.override(size, size) as RequestBuilder<File>
                sizedRequest.into(VideoPlayerTarget(this, 1))
            }
        }
        // One listener class serves every control, and its mode number from 0 to 7 selects the
        // action.
        setWallpaperButton.setOnClickListener(WallpaperClickListener(this, 0))
        btnDownload.setOnClickListener(WallpaperClickListener(this, 1))
        updateFavoriteIcon(wallpaperList!![position])
        favoriteButton.setOnClickListener(WallpaperClickListener(this, 2))
        findViewById<ImageButton>(R.id.btn_share).setOnClickListener(WallpaperClickListener(this, 3))
        closeButton.setOnClickListener(WallpaperClickListener(this, 4))
        val wallpaperOption = findViewById<ImageView>(R.id.set_wallpaper)
        wallpaperOption.setOnClickListener(WallpaperClickListener(this, 5))
        val closeFullscreen = findViewById<ImageView>(R.id.closeFullscreen)
        val shareWallpaper = findViewById<ImageView>(R.id.share_wallpaper)
        if (primeFlag == "yes" && 1 == 0) {
            wallpaperOption.setVisibility(View.VISIBLE)
        } else {
            wallpaperOption.setVisibility(View.GONE)
        }
        author.setText(authorName)
        // An empty link shows the owner text with the user icon. Any other value, null included,
        // shows the link text and link icon.
        if (link == "") {
            copyrightText.setText(Html.fromHtml("<u>" + getResources().getString(R.string.wallpaper_owner) + "</u>"))
            linkIcon.setImageResource(R.drawable.ic_user)
        } else {
            linkIcon.setImageResource(R.drawable.ic_link)
            copyrightText.setText(Html.fromHtml("<u>" + getResources().getString(R.string.wallpaper_link) + "</u>"))
        }
        author.setOnClickListener(WallpaperClickListener(this, 6))
        copyrightText.setOnClickListener(WallpaperClickListener(this, 7))
    }

    /**
     * The home button follows the same release and LOAD_ADS steps as onBackPressed before
     * finishing.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (imagePath!!.endsWith(".mp4")) {
                    if (player != null) {
                        player!!.release()
                        player = null
                    }
                }
                preferenceStore!!.putIntPreference(0, "LOAD_ADS")
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only mp4 paths pause the player, and the player is kept so that onResume can continue it.
     */
    public override fun onPause() {
        super.onPause()
        if (imagePath!!.endsWith(".mp4")) {
            if (player != null) {
                player!!.pause()
            }
        }
    }

    public override fun onDestroy() {
        // A screen closed some other way than back or home (rotation, the system) lets its player
        // go here.
        if (player != null) {
            player!!.release()
            player = null
        }
        super.onDestroy()
    }

    public override fun onResume() {
        // A LOAD_ADS value of 1 left from elsewhere is reset to 0 whenever the screen comes back.
        if (preferenceStore!!.getIntPreference("LOAD_ADS") == 1) {
            preferenceStore!!.putIntPreference(0, "LOAD_ADS")
        }
        if (imagePath!!.endsWith(".mp4")) {
            if (player != null) {
                player!!.play()
            }
        }
        super.onResume()
    }

    companion object {
        @JvmField
        val defaultVersion: Int = 0

    }

}
