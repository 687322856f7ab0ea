/*
 * Tells a grid how many columns each item spans, with mode picking the screen: 0 the wallpaper
 * activity, 1 the gallery, 2 home, and any other mode the profile. Each mode casts owner to that
 * screen's type, and a wrong owner throws.
 */
package app.dispatch

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity
import app.fragment.GalleryFragment
import app.fragment.HomeFragment
import app.fragment.ProfileFragment
import com.zennolix.app.arabic.wallpapers.R

internal class WallpaperSpanSizeLookup(
    val mode: Int,
    val owner: Any,
) : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {

    /**
     * The returned value is how many of the grid's spans the item at the position takes.
     */
    override fun getSpanSize(position: Int): Int {
        return when (mode) {
            0 -> {
                val activity = owner as WallpaperActivity
                if (activity.adapter.getItemViewType(position) == 0) {
                    // With gridType "0", a type-0 item takes its span count from
                    // wallpaper_grid_span; any other gridType gives 1, and every non-zero view
                    // type takes 2.
                    if (activity.gridType.equals("0")) {
                        activity.resources.getInteger(R.integer.wallpaper_grid_span)
                    } else {
                        1
                    }
                } else {
                    2
                }
            }
            1 -> {
                val fragment = owner as GalleryFragment
                // Types 1 and 2 take two spans and all other types take one, so with a span count
                // of 2 those items fill a row alone while two others share a row.
                if (fragment.adapter.getItemViewType(position) == 1 || fragment.adapter.getItemViewType(position) == 2) 2 else 1
            }
            2 -> {
                val fragment = owner as HomeFragment
                if (fragment.adapter.getItemViewType(position) == 0) 1 else fragment.resources.getInteger(R.integer.full_row_span)
            }
            else -> {
                val fragment = owner as ProfileFragment
                if (fragment.adapter.getItemViewType(position) == 1 || fragment.adapter.getItemViewType(position) == 2) 2 else 1
            }
        }
    }
}
