package app.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dispatch.ImagePagerAdapter
import app.quote.SliderItem
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity

/**
 * A tap on a slider page: a slider with a link opens it, any other opens the wallpapers of its
 * category. kind is 0 at the only call site.
 */
class SliderClickListener(val item: SliderItem, val kind: Int, val adapter: ImagePagerAdapter) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val context = adapter.context
        // Only an empty link string selects the category screen. Any other link goes to
        // ACTION_VIEW, even one that is not a usable URI.
        val intent = if (item.link != "") {
            Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
        } else {
            Intent(context, WallpaperActivity::class.java)
                .putExtra("CATEGORY_ID", item.category)
                .putExtra("CATEGORY_NAME", item.title)
        }
        try {
            // If no activity can handle the intent, the exception is only logged and the tap does
            // nothing.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
