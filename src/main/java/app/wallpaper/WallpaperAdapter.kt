/*
 * Binds one RecyclerView list whose entries are png names or WallpaperItems. getItemViewType picks
 * a row kind and onCreateViewHolder must agree with it: type 3 gets a SliderHolder, type 2 the
 * dual layout, and any other type the single-image layout. onBindViewHolder builds each image URL
 * from ApiConfig.baseUrl plus a folder chosen by the kind of entry, and Glide loads it. A tap does
 * one of three things: it loads a png into a BitmapResultTarget, starts a WallpaperLoadTarget for
 * a dual pair, or hands the item to open, which starts the matching screen.
 */
package app.wallpaper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import app.dispatch.BitmapResultTarget
import app.fragment.PngsResponseListener
import app.quote.WallpaperItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R

/**
 * The list adapter of every wallpaper screen. items holds WallpaperItems, or png names for the
 * sticker sheet (then extra is the sheet's PngsResponseListener); on the home list extra is the
 * slider list shown by the viewType-3 item. variant 0 shows every item as a dual pair.
 * View types: 0 wallpaper or png, 1 desktop wallpaper, 2 dual pair, 3 slider.
 */
class WallpaperAdapter(
    @JvmField val context: Context,
    @JvmField var items: ArrayList<out Any?>,
    val variant: Int = 2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the owner after construction and read only in onBindViewHolder. A png row's tap casts
     * it to PngsResponseListener without a check, so it must hold that listener before such a tap.
     */
    @JvmField var extra: Any? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Entries that are not WallpaperItems, such as png names or null, get type 0. With variant
        // 0 every WallpaperItem becomes type 2 whatever its own viewType; otherwise the item's
        // viewType is used as is, for example 1 for a desktop wallpaper.
        val item = items[position] as? WallpaperItem ?: return 0
        return if (variant == 0) 2 else item.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 3) return SliderHolder(inflater.inflate(R.layout.item_slider, parent, false))
        // Only this branch fills placeholderLayout, loadingLayout, fullImage and titleText, so the
        // dual bind path depends on holders made here.
        if (viewType == 2) {
            val view = inflater.inflate(R.layout.item_dual, parent, false)
            return WallpaperViewHolder(view).apply {
                placeholderLayout = view.findViewById(R.id.item_dual_placeholder)
                previewImage = view.findViewById(R.id.item_dual_home)
                loadingLayout = view.findViewById(R.id.item_dual_loading)
                fullImage = view.findViewById(R.id.item_dual_lock)
                titleText = view.findViewById(R.id.item_dual_title)
            }
        }
        // Types 0, 1 and any unknown value share this layout, which sets only previewImage.
        val view = inflater.inflate(R.layout.item_wallpaper, parent, false)
        return WallpaperViewHolder(view).apply { previewImage = view.findViewById(R.id.item_wallpaper_image) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SliderHolder) {
            // The context must be an Activity. A missing or non-list extra gives the slider an
            // empty list.
            holder.bind(context as Activity, extra as? ArrayList<*> ?: ArrayList<Any>())
            return
        }
        // Every holder that is not a slider was created as a WallpaperViewHolder.
        val wallpaperHolder = holder as WallpaperViewHolder
        val item = items[position]
        val glide = Glide.with(context)
        if (item is String) {
            // A png of the sticker sheet: a tap puts it on the details screen as the sticker.
            val url = ApiConfig.baseUrl + "/images/" + item
            glide.load(url).into(wallpaperHolder.previewImage)
            wallpaperHolder.itemView.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                val target = BitmapResultTarget(4, (extra as PngsResponseListener).holder) as Target<Drawable>
                // The tap asks Glide for the same url again, this time into a BitmapResultTarget
                // of kind 4 that is tied to the sheet listener's holder.
                Glide.with(context).load(url).into(target)
            }
            return
        }
        // An entry that is neither a String nor a WallpaperItem, such as null, fails this cast.
        item as WallpaperItem
        if (variant == 0) {
            // A dual pair: a tap sets the home image, then WallpaperLoadTarget the lock image.
            glide.load(ApiConfig.baseUrl + "/images/duo/" + item.imageUpload).into(wallpaperHolder.previewImage)
            // imageUpload feeds previewImage and imageName feeds fullImage. Both come from the duo
            // folder.
            glide.load(ApiConfig.baseUrl + "/images/duo/" + item.imageName).into(wallpaperHolder.fullImage)
            wallpaperHolder.titleText.text = "#" + item.imageId
            // Both overlays start hidden on each bind. The tap makes them visible before the
            // bitmap request starts.
            wallpaperHolder.loadingLayout.visibility = View.GONE
            wallpaperHolder.placeholderLayout.visibility = View.GONE
            wallpaperHolder.itemView.setOnClickListener {
                wallpaperHolder.loadingLayout.visibility = View.VISIBLE
                wallpaperHolder.placeholderLayout.visibility = View.VISIBLE
                // The position captured at bind time goes to WallpaperLoadTarget along with the
                // holder and this adapter.
                Glide.with(context).asBitmap().load(ApiConfig.baseUrl + "/images/duo/" + item.imageUpload)
                    .into(WallpaperLoadTarget(position, wallpaperHolder, this))
            }
            return
        }
        // Suppose imageName is "a.png". A desktop item (viewType 1) loads the full
        // "/images/a.png". An item with thumbStatus "0" loads "/images/thum/" plus thumbName. Any
        // other item loads "/images/thumbnails/tn_a.png".
        val path = when {
            item.viewType == 1 -> "/images/" + item.imageName
            item.thumbStatus == "0" -> "/images/thum/" + item.thumbName
            else -> "/images/thumbnails/tn_" + item.imageName
        }
        glide.load(ApiConfig.baseUrl + path).into(wallpaperHolder.previewImage)
        wallpaperHolder.itemView.setOnClickListener { open(item) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only slider rows are stopped when recycled. Other holders need no cleanup here.
        if (holder is SliderHolder) holder.stop()
    }

    /** Opens the screen for item: desktop preview, video/GIF screen or details screen. */
    private fun open(item: WallpaperItem) {
        val intent: Intent
        // The desktop screen gets only the image and author extras, with no list or position.
        if (item.viewType == 1) {
            intent = Intent(context, DesktopActivity::class.java)
                .putExtra("IMAGE", item.imageName)
                .putExtra("AUTHOR", item.author)
                .putExtra("LINK", item.authorLink)
        } else {
            // The wallpapers of this list without the slider row; POSITION indexes this list.
            val wallpapers = ArrayList<WallpaperItem>()
            // Only viewType 0 items go into the list. For items [slider, A, B] it is [A, B], and
            // tapping B gives POSITION 1. A tapped item whose own viewType is not 0 gets indexOf
            // -1.
            for (other in items) if (other is WallpaperItem && other.viewType == 0) wallpapers.add(other)
            // Gif and video items go to the video screen with their own extras. Every other type
            // goes to the details screen with just the list and position.
            if (item.type == "gif" || item.type == "video") {
                intent = Intent(context, VideoWallpaperActivity::class.java)
                    .putExtra("NAME", item.categoryName)
                    .putExtra("IMAGE", item.imageName)
                    .putExtra("TYPE", item.type)
                    .putExtra("IMAGE_ID", item.imageId)
                    .putExtra("PRIME", item.prime)
                    .putExtra("AUTHOR", item.author)
                    .putExtra("LINK", item.authorLink)
            } else {
                intent = Intent(context, WallpaperDetailsActivity::class.java)
            }
            intent.putExtra("array", wallpapers).putExtra("POSITION", wallpapers.indexOf(item))
        }
        context.startActivity(intent)
    }
}
