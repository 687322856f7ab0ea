/*
 * Shows one wallpaper full screen. onCreate reads the image name and author from the launching
 * Intent and paints a blurred, cross-faded thumbnail into the background view. It then loads the
 * full-size bitmap from the same server folder into a DesktopImageTarget, which is given the
 * category text, the click-for-more layout and the desktop and save buttons. loadImage repeats
 * that full-image request into a BitmapResultTarget. photoView and progressIndicator are lateinit
 * fields set only in onCreate, so anything reading them needs onCreate to have run first.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import app.config.ApiConfig

import app.dispatch.BitmapResultTarget
import app.dispatch.DesktopClickListener
import app.dispatch.DesktopImageTarget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zennolix.app.arabic.wallpapers.R

import app.dispatch.MultiHandler

import jp.wasabeef.glide.transformations.BlurTransformation

class DesktopActivity : AppCompatActivity() {

    lateinit var photoView: PhotoView
    lateinit var progressIndicator: LinearProgressIndicator
    var isLoading = false

    /**
     * Both extras stay null when missing, and string concatenation then puts the text null into
     * each image URL built from imageName.
     */
    var imageName: String? = null
    var author: String? = null

    /**
     * The URL is baseUrl + "/images/" + imageName, so a name of a.jpg gives baseUrl/images/a.jpg,
     * the same address onCreate loads. Glide is bound to the application context, so the request
     * follows the application's lifecycle rather than this activity's.
     */
    fun loadImage() {
        Glide.with(this.getApplicationContext()).asBitmap()
            .load(ApiConfig.baseUrl + "/images/" + this.imageName)
            .into(BitmapResultTarget(0, this) as com.bumptech.glide.request.target.Target<android.graphics.Bitmap>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desktop)
        // With the status bar colour set to fully transparent, LAYOUT_FULLSCREEN and LAYOUT_STABLE
        // let the wallpaper draw under the status bar, and HIDE_NAVIGATION with IMMERSIVE hides
        // the navigation bar until the user swipes it back.
        this.window.setStatusBarColor(Color.parseColor("#00000000"))
        this.window.getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )
        val intent: Intent = this.getIntent()!!
        this.imageName = intent.getStringExtra("IMAGE")
        this.author = intent.getStringExtra("AUTHOR")
        intent.getStringExtra("LINK")
        val blurredView = findViewById<ImageView>(R.id.photo_view)
        val thumbnailRequestManager: RequestManager = Glide.with(
            MyApplication.instance!!
        )
        val transitionOptions = DrawableTransitionOptions()
        transitionOptions.crossFade()
        // The thumbnail path puts tn_ before the name, so a.jpg becomes
        // /images/thumbnails/tn_a.jpg. BlurTransformation(5, 15) blurs with radius 5 after
        // downsampling by 15.
        thumbnailRequestManager.load(ApiConfig.baseUrl + "/images/thumbnails/tn_" + this.imageName)
            .transition(transitionOptions)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15))).into(blurredView)
        this.photoView = findViewById(R.id.photo_view_sh)
        this.progressIndicator = findViewById(R.id.load_wallpapers_progress)
        val clickForMoreLayout =
            findViewById<LinearLayout>(R.id.click_for_more)
        val save: LinearLayout = findViewById(R.id.save)
        val desktop: LinearLayout = findViewById(R.id.desktop)
        val categoryText: TextView = findViewById(R.id.txt_category)
        val authorName: TextView = findViewById(R.id.author_name)
        val authorUrl: TextView = findViewById(R.id.author_url)
        authorName.setText(this.author)
        findViewById<ImageView>(R.id.btn_detail)
        authorUrl.setText(
            Html.fromHtml(
                "<u>" + this.getResources()
                    .getString(R.string.author_url) + "</u>"
            )
        )
        this.getSharedPreferences("status_app", Context.MODE_PRIVATE).edit()
        val imageRequestManager: RequestManager = Glide.with(this.getApplicationContext())
        imageRequestManager.asBitmap().load(ApiConfig.baseUrl + "/images/" + this.imageName)
            .into(DesktopImageTarget(this, categoryText, clickForMoreLayout, desktop, save))
        // One listener class serves three buttons, told apart by the code: 0 for back, 1 for
        // desktop and 2 for info.
        findViewById<ImageButton>(R.id.back_button).setOnClickListener(DesktopClickListener(this, 0))
        desktop.setOnClickListener(DesktopClickListener(this, 1))
        findViewById<ImageView>(R.id.btn_info).setOnClickListener(DesktopClickListener(this, 2))
    }
}
