package app.dispatch

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapter.SliderClickListener
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.config.ApiConfig
import app.loader.ImageLoader
import app.purchase.AppConstants
import app.quote.SliderItem
import app.quote.WallpaperItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.ArrayList

/**
 * Pager adapter with two modes picked by constructor: kind 0 pages through a
 * WallpaperDetailsActivity's wallpaperList, kind 1 through a plain list of SliderItem. source
 * holds whichever of the two was passed, so every method casts it by kind.
 */
class ImagePagerAdapter : PagerAdapter {
    @JvmField
    val kind: Int
    @JvmField
    val context: Context
    @JvmField
    val source: Any
    @JvmField
    val inflater: LayoutInflater

    /**
     * Slider mode (kind 1); data must hold SliderItem elements or instantiateItem fails on the
     * cast.
     */
    constructor(context: Activity, data: ArrayList<*>) : super() {
        kind = 1
        this.context = context
        ArrayList<Any?>()
        this.source = data
        inflater = LayoutInflater.from(context)
    }

    /**
     * Details mode (kind 0); the page count follows the activity's wallpaperList, read on each
     * getCount call.
     */
    constructor(wallpaperDetailsActivity: WallpaperDetailsActivity, context: Context) : super() {
        kind = 0
        source = wallpaperDetailsActivity
        this.context = context
        inflater = context.getSystemService("layout_inflater") as LayoutInflater
    }

    /**
     * Both modes remove the page view itself, since instantiateItem returns the view added to the
     * container.
     */
    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        when (kind) {
            0 -> viewGroup.removeView(obj as View)
            else -> viewGroup.removeView(obj as View)
        }
    }

    override fun getCount(): Int {
        return when (kind) {
            0 -> (source as WallpaperDetailsActivity).wallpaperList.size
            else -> (source as ArrayList<*>).size
        }
    }

    /**
     * Builds one page and adds it to container. In kind 0 the thumbnail, loading branch, full image,
     * share button and click listeners all use the page's own item at position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate: View

        when (kind) {
            0 -> {
                inflate = inflater.inflate(R.layout.row_frame_carsoule, container, false)
                val frameLayout: FrameLayout = inflate.findViewById(R.id.main_frame)
                val imageView: ImageView = inflate.findViewById<View>(R.id.ivslide) as ImageView
                source as WallpaperDetailsActivity
                // Each instantiated page overwrites captureView, so it ends up as the most
                // recently built page's image, not necessarily the visible one.
                source.captureView = imageView
                val relativeLayout: RelativeLayout = inflate.findViewById<View>(R.id.progress_bar) as RelativeLayout
                val imageView2: ImageView = inflate.findViewById<View>(R.id.shareWp) as ImageView
                val linearProgressIndicator: LinearProgressIndicator = inflate.findViewById<View>(R.id.progress) as LinearProgressIndicator
                imageView2.setOnClickListener(DispatchClickListener(1, this))
                // The second operand is always false, so the share button stays hidden
                if ((source.wallpaperList[position] as WallpaperItem).prime.equals("yes") && 1 == 0) {
                    imageView2.visibility = View.VISIBLE
                } else {
                    imageView2.visibility = View.GONE
                }

                val thumbUrl: String
                if ((source.wallpaperList[position] as WallpaperItem).thumbStatus.equals("0")) {
                    thumbUrl = ApiConfig.baseUrl + "/images/thum/" + (source.wallpaperList[position] as WallpaperItem).thumbName
                } else {
                    thumbUrl = ApiConfig.baseUrl + "/images/thumbnails/tn_" + (source.wallpaperList[position] as WallpaperItem).imageName
                }

                // Mode "0" with a non-empty modeImage loads a blurred thumbnail first, then
                // fetches modeImage with DetailImageTarget reporting on the progress views;
                // otherwise imageName is loaded with the blurred thumbnail as its thumbnail
                // request.
                if ((source.wallpaperList[position] as WallpaperItem).mode.equals("0")
                    && !(source.wallpaperList[position] as WallpaperItem).modeImage.equals("")
                ) {
                    val loadDrawable = AppConstants.loadDrawable(context, R.drawable.placeholder_carousel)
                    val appContext = MyApplication.x!!
                    Glide.with(appContext)
                        .load(thumbUrl)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
                        .placeholder(loadDrawable)
                        .into(imageView)
                    val fullImageRequest = Glide.with(context)
                        .load(ApiConfig.baseUrl + "/images/" + (source.wallpaperList[position] as WallpaperItem).modeImage)
                    fullImageRequest.into(
                        DetailImageTarget(
                            this,
                            position,
                            thumbUrl,
                            relativeLayout,
                            linearProgressIndicator,
                            imageView
                        )
                    )
                } else {
                    val loadDrawable2 = AppConstants.loadDrawable(context, R.drawable.placeholder_carousel)
                    val appContext2 = MyApplication.x!!
                    val transitionSettings = DrawableTransitionOptions()
                    transitionSettings.crossFade()
                    Glide.with(context)
                        .load(ApiConfig.baseUrl + "/images/" + (source.wallpaperList[position] as WallpaperItem).imageName)
                        .thumbnail(Glide.with(appContext2)
                            .load(thumbUrl)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
                            .transition(transitionSettings))
                        .placeholder(loadDrawable2)
                        .centerCrop()
                        .listener(DetailImageLoadListener(
                            this,
                            relativeLayout,
                            linearProgressIndicator,
                            position
                        ))
                        .into(imageView)
                }
                // Same condition as the loading branch, so the download listener is only attached
                // when modeImage is used; otherwise the download view is hidden and the extra
                // button shown instead.
                if ((source.wallpaperList[position] as WallpaperItem).mode.equals("0")
                    && !(source.wallpaperList[position] as WallpaperItem).modeImage.equals("")
                ) {
                    source.extraButton.setOnClickListener(
                        WallpaperToggleClickListener(
                                this,
                                position,
                                imageView,
                                relativeLayout,
                                linearProgressIndicator
                            )
                    )
                } else {
                    val relativeLayout2: RelativeLayout = source.findViewById<View>(R.id.download_view) as RelativeLayout
                    val relativeLayout3: RelativeLayout = source.findViewById<View>(R.id.extra_button_view) as RelativeLayout
                    val textView: TextView = source.findViewById<View>(R.id.extra_button) as TextView
                    relativeLayout2.visibility = View.GONE
                    relativeLayout3.visibility = View.VISIBLE
                    textView.setTextColor(ContextCompat.getColor(source, R.color.textColorAccent))
                }
                source.optionButton.setOnClickListener(BlurToggleClickListener(this, position, imageView))
                // -1, -1 are MATCH_PARENT width and height. The FrameLayout is added and returned,
                // so destroyItem and isViewFromObject must deal with this view.
                container.addView(frameLayout, -1, -1)
                return frameLayout
            }
            else -> {
                inflate = inflater.inflate(R.layout.slider_layout, container, false) as View
                val imageView3 = inflate.findViewById<View>(R.id.image) as ImageView
                val relativeLayout4 = inflate.findViewById<View>(R.id.sliderLayoutParent) as RelativeLayout
                val sliderItem = (source as java.util.ArrayList<*>)[position] as SliderItem
                val textView2 = inflate.findViewById<View>(R.id.slider_title) as TextView
                // Title language follows the lang string resource, so "ar" resources pick titleAr.
                // The context must be an Activity here.
                val title: String? = if ((context as Activity).getResources().getString(R.string.lang) == "ar") {
                    ((source as java.util.ArrayList<*>)[position] as SliderItem).titleAr
                } else {
                    ((source as java.util.ArrayList<*>)[position] as SliderItem).title
                }
                textView2.text = title
                val request = ImageLoader.instance()
                    .load(ApiConfig.baseUrl + "/images/" + sliderItem.imagePath)
                request.placeholder = AppConstants.loadDrawable(context, R.drawable.placeholder_slider)
                val decodeOptions = request.decodeOptions
                decodeOptions.centered = true
                // 17 is Gravity.CENTER.
                decodeOptions.gravity = 17
                request.resizeToTarget = true
                request.into(imageView3)
                relativeLayout4.setOnClickListener(SliderClickListener(sliderItem, 0, this))
                container.addView(inflate)
                return inflate
            }
        }
    }

    /**
     * Kind 0 compares by identity and the other kind by equals; for plain View objects both amount
     * to the same reference check.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return when (kind) {
            0 -> view === obj
            else -> view == obj
        }
    }
}
