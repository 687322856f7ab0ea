/*
 * Feeds a ViewPager in two modes, chosen by which constructor ran: kind 0 pages through a
 * WallpaperDetailsActivity's wallpaperList, and kind 1 through a plain list of SliderItem objects.
 * Every override branches on kind and casts source to the matching type, so kind and source are
 * fixed together at construction. Kind 0 pages load a blurred thumbnail and a full image with
 * Glide, and also rewire buttons that live on the activity itself. Kind 1 pages show a localized
 * title and an image loaded through ImageLoader. Pages are added to the container in
 * instantiateItem and removed in destroyItem.
 */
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.ArrayList

class ImagePagerAdapter : PagerAdapter {
    @JvmField
    val kind: Int
    @JvmField
    val context: Context
    /**
     * Holds either the slider list (kind 1) or the details activity (kind 0). It is typed as Any,
     * so every use must cast according to kind.
     */
    @JvmField
    val source: Any
    @JvmField
    val inflater: LayoutInflater

    /**
     * Slider mode stores the list reference as it is, without copying it. getCount therefore
     * follows later changes to that list, and the pager picks them up after notifyDataSetChanged.
     */
    constructor(context: Activity, data: ArrayList<*>) : super() {
        kind = 1
        this.context = context
        ArrayList<Any?>()
        this.source = data
        inflater = LayoutInflater.from(context)
    }

    /**
     * Details mode uses the activity as the data source, while inflation and the full-image Glide
     * request use the separately passed context.
     */
    constructor(wallpaperDetailsActivity: WallpaperDetailsActivity, context: Context) : super() {
        kind = 0
        source = wallpaperDetailsActivity
        this.context = context
        inflater = context.getSystemService("layout_inflater") as LayoutInflater
    }

    /**
     * Both modes remove the object itself. This works because instantiateItem returns the same
     * View it added to the container.
     */
    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        when (kind) {
            0 -> viewGroup.removeView(obj as View)
            else -> viewGroup.removeView(obj as View)
        }
    }

    /**
     * The list is read on every call; for example, a details activity holding 12 wallpapers gives
     * 12 pages.
     */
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
                val imageView: ImageView = inflate.findViewById(R.id.ivslide)
                source as WallpaperDetailsActivity
                // Every instantiated page overwrites this activity field. It therefore refers to
                // whichever page the pager built last, which may be a neighbouring page prepared
                // off screen rather than the visible one.
                source.captureView = imageView
                val progressLayout: RelativeLayout = inflate.findViewById(R.id.progress_bar)
                val shareButton: ImageView = inflate.findViewById(R.id.shareWp)
                val progressIndicator: LinearProgressIndicator = inflate.findViewById(R.id.progress)
                shareButton.setOnClickListener(DispatchClickListener(1, this))
                // The second operand is always false, so the share button stays hidden
                if (source.wallpaperList[position].prime.equals("yes") && 1 == 0) {
                    shareButton.visibility = View.VISIBLE
                } else {
                    shareButton.visibility = View.GONE
                }

                // For example, thumbStatus "1" with imageName "a.jpg" gives baseUrl +
                // "/images/thumbnails/tn_a.jpg". Only thumbStatus "0" switches to thumbName under
                // "/images/thum/".
                val thumbUrl: String
                if (source.wallpaperList[position].thumbStatus.equals("0")) {
                    thumbUrl = ApiConfig.baseUrl + "/images/thum/" + source.wallpaperList[position].thumbName
                } else {
                    thumbUrl = ApiConfig.baseUrl + "/images/thumbnails/tn_" + source.wallpaperList[position].imageName
                }

                // Mode "0" with a non-empty modeImage loads a blurred thumbnail first, then
                // fetches modeImage with DetailImageTarget reporting on the progress views;
                // otherwise imageName is loaded with the blurred thumbnail as its thumbnail
                // request.
                if (source.wallpaperList[position].mode.equals("0")
                    && !source.wallpaperList[position].modeImage.equals("")
                ) {
                    // MyApplication.instance is asserted non-null and throws if unset. The blurred
                    // thumbnail is requested through the application context, so that load follows
                    // the application's lifecycle rather than the activity's.
                    val loadDrawable = AppConstants.loadDrawable(context, R.drawable.placeholder_carousel)
                    val appContext = MyApplication.instance!!
                    Glide.with(appContext)
                        .load(thumbUrl)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
                        .placeholder(loadDrawable)
                        .into(imageView)
                    // The full image is delivered to a DetailImageTarget rather than straight into
                    // the ImageView. The target is given the page position, the thumbnail URL,
                    // both progress views and the image view.
                    val fullImageRequest = Glide.with(context)
                        .load(ApiConfig.baseUrl + "/images/" + source.wallpaperList[position].modeImage)
                    fullImageRequest.into(
                        DetailImageTarget(
                            this,
                            position,
                            thumbUrl,
                            progressLayout,
                            progressIndicator,
                            imageView
                        )
                    )
                } else {
                    val loadDrawable = AppConstants.loadDrawable(context, R.drawable.placeholder_carousel)
                    val appContext = MyApplication.instance!!
                    // The cross-fade applies only to the blurred thumbnail request. The main
                    // request centre-crops and reports through DetailImageLoadListener using the
                    // same progress views and position.
                    val transitionSettings = DrawableTransitionOptions()
                    transitionSettings.crossFade()
                    Glide.with(context)
                        .load(ApiConfig.baseUrl + "/images/" + source.wallpaperList[position].imageName)
                        .thumbnail(Glide.with(appContext)
                            .load(thumbUrl)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
                            .transition(transitionSettings))
                        .placeholder(loadDrawable)
                        .centerCrop()
                        .listener(DetailImageLoadListener(
                            this,
                            progressLayout,
                            progressIndicator,
                            position
                        ))
                        .into(imageView)
                }
                // Same condition as the loading branch, so the download listener is only attached
                // when modeImage is used; otherwise the download view is hidden and the extra
                // button shown instead.
                if (source.wallpaperList[position].mode.equals("0")
                    && !source.wallpaperList[position].modeImage.equals("")
                ) {
                    // extraButton, optionButton and the views looked up below belong to the
                    // activity, not to the page. Each newly built page replaces their listeners
                    // and state, so the page built last decides what they act on.
                    source.extraButton.setOnClickListener(
                        WallpaperToggleClickListener(
                                this,
                                position,
                                imageView,
                                progressLayout,
                                progressIndicator
                            )
                    )
                } else {
                    // These lookups go through the activity: its download view is hidden and its
                    // extra button view is shown, with the button text set to the accent colour.
                    val downloadView: RelativeLayout = source.findViewById(R.id.download_view)
                    val extraButtonView: RelativeLayout = source.findViewById(R.id.extra_button_view)
                    val extraButtonText: TextView = source.findViewById(R.id.extra_button)
                    downloadView.visibility = View.GONE
                    extraButtonView.visibility = View.VISIBLE
                    extraButtonText.setTextColor(ContextCompat.getColor(source, R.color.textColorAccent))
                }
                source.optionButton.setOnClickListener(BlurToggleClickListener(this, position, imageView))
                // The FrameLayout is added and returned, so destroyItem and isViewFromObject must
                // deal with this view.
                container.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }
            else -> {
                inflate = inflater.inflate(R.layout.slider_layout, container, false)
                val imageView = inflate.findViewById<ImageView>(R.id.image)
                val sliderLayout = inflate.findViewById<RelativeLayout>(R.id.sliderLayoutParent)
                val sliderItem = (source as java.util.ArrayList<*>)[position] as SliderItem
                val titleView = inflate.findViewById<TextView>(R.id.slider_title)
                // The title language follows the lang string resource: "ar" selects titleAr, and
                // any other value selects title.
                val title: String? = if ((context as Activity).getResources().getString(R.string.lang) == "ar") {
                    ((source as java.util.ArrayList<*>)[position] as SliderItem).titleAr
                } else {
                    ((source as java.util.ArrayList<*>)[position] as SliderItem).title
                }
                titleView.text = title
                val request = ImageLoader.instance()
                    .load(ApiConfig.baseUrl + "/images/" + sliderItem.imagePath)
                request.placeholder = AppConstants.loadDrawable(context, R.drawable.placeholder_slider)
                val decodeOptions = request.decodeOptions
                decodeOptions.centered = true
                decodeOptions.gravity = 17
                request.resizeToTarget = true
                request.into(imageView)
                // A click on the page's parent layout hands this page's SliderItem and this
                // adapter to SliderClickListener.
                sliderLayout.setOnClickListener(SliderClickListener(sliderItem, 0, this))
                // Unlike kind 0, the whole inflated layout is added and returned. This matches
                // what destroyItem and isViewFromObject later receive.
                container.addView(inflate)
                return inflate
            }
        }
    }

    /**
     * Kind 0 compares by reference. Kind 1 uses equals, which gives the same result for views that
     * do not override equals.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return when (kind) {
            0 -> view === obj
            else -> view == obj
        }
    }
}
