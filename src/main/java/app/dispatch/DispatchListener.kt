/*
 * Resets a home tab after a pull to refresh and schedules its reload. The gallery, profile and
 * desktop branches take the same steps in the same order on the fragment's public fields. They
 * hide the empty-state view, clear the wallpapers list the adapter shows and notify the adapter.
 * Then they post a refresh task one second later on a Handler of the calling thread. Categories
 * hand the whole refresh to the fragment's reload().
 */
package app.dispatch

import android.os.Handler
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragment.CategoryFragment
import app.fragment.GalleryRefreshTask
import app.fragment.GalleryFragment
import app.fragment.ProfileFragment
import app.fragment.ProfileRefreshTask
import app.fragment.DesktopFragment
import app.fragment.DesktopRefreshTask

/**
 * Pull-to-refresh of the home tabs; kind selects the fragment target is cast to: 3 gallery,
 * 4 categories, 5 profile, 6 desktop list. A list is cleared at once and reloaded one second later.
 */
class DispatchListener(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            3 -> {
                val fragment = target as GalleryFragment
                fragment.noItemLayout.visibility = View.GONE
                fragment.wallpapers.clear()
                // Notifying right after clear() keeps the grid from binding positions that no
                // longer exist in the list.
                fragment.adapter.notifyDataSetChanged()
                Handler().postDelayed(GalleryRefreshTask(fragment, 1), 1000)
            }
            4 -> (target as CategoryFragment).reload()
            5 -> {
                val fragment = target as ProfileFragment
                fragment.noItemLayout.visibility = View.GONE
                fragment.wallpapers.clear()
                fragment.adapter.notifyDataSetChanged()
                Handler().postDelayed(ProfileRefreshTask(fragment, 0), 1000)
            }
            else -> {
                val fragment = target as DesktopFragment
                fragment.noItemLayout.visibility = View.GONE
                fragment.wallpapers.clear()
                fragment.adapter.notifyDataSetChanged()
                Handler().postDelayed(DesktopRefreshTask(fragment, 1), 1000)
            }
        }
    }
}
