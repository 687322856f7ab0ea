/*
 * Routes page-change callbacks to one of three screens chosen by kind, and casts target to the
 * type that kind expects, so a mismatched pair throws ClassCastException. Kind 0 keeps a chip
 * navigation bar in step with the selected page. Kind 1 refreshes a wallpaper details screen while
 * its pages scroll. Any other kind only sets auto scrolling on a slider holder.
 */
package app.dispatch

import android.text.Html
import android.util.Log
import app.pager.OnPageChangeListener
import app.wallpaper.SliderHolder
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R

class PageChangeListener(val kind: Int, val target: Any) : OnPageChangeListener {

    private fun clearSelection(position: Int) {}

    private fun updateOffset(position: Int, offset: Float) {}

    private fun updateScroll(position: Int, offset: Float) {}

    private fun resetPosition(position: Int) {}

    private fun markPosition(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        // For kinds other than 0 and 1, autoScrolling is true only while state equals 1.
        when (kind) {
            0 -> {}
            1 -> Log.e("scroll", "PageScrollStateChanged")
            else -> (target as SliderHolder).autoScrolling = state == 1
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                // Positions 0 to 4 map to the five navigation items; any other position returns
                // without touching the bar.
                val id = when (position) {
                    0 -> R.id.navHome
                    1 -> R.id.navFeatured
                    2 -> R.id.navCategories
                    3 -> R.id.navSettings
                    4 -> R.id.navFavorites
                    else -> return
                }
                val activity = target as MainActivity
                activity.chipNavigationBar.setItemSelected(id, true, true)
                activity.chipNavigationBar.setItemEnabled(id, true)
            }
        }
    }

    override fun onPageScrolled(position: Int, offset: Float) {
        when (kind) {
            0 -> {}
            1 -> {
                val activity = target as WallpaperDetailsActivity
                activity.titleView.text = activity.wallpaperList[position].author
                // position indexes wallpaperList directly, so it must lie inside the list. An
                // empty authorLink shows the upload label and up icon; any other value shows the
                // like label and like icon.
                if (activity.wallpaperList[position].authorLink == "") {
                    activity.secondaryText.text = Html.fromHtml(
                        "<u>" + activity.resources.getString(R.string.upload) + "</u>"
                    )
                    activity.likeIcon.setImageResource(R.drawable.ic_up)
                } else {
                    activity.likeIcon.setImageResource(R.drawable.ic_like)
                    activity.secondaryText.text = Html.fromHtml(
                        "<u>" + activity.resources.getString(R.string.like) + "</u>"
                    )
                }
                activity.wallpaperList[position].prime == "yes"
                // currentIndex is updated before the favorite icon is refreshed for the same
                // wallpaper.
                activity.currentIndex = position
                activity.updateFavoriteIcon(activity.wallpaperList[position])
            }
        }
    }
}
