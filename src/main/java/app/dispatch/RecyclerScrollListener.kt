package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fragment.GalleryFragment
import app.fragment.ProfileFragment
import app.fragment.DesktopFragment
import app.fragment.HomeFragment
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import w0.j

/**
 * Dispatches scroll events by type: 0 to 5 trigger paging on a specific screen, any other value
 * treats target as j and drives the fast scroller. target must be the class matching type or the
 * cast throws.
 */
class RecyclerScrollListener(val type: Int, val target: Any) : OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                // View.FOCUS_DOWN is a positive direction, so this asks whether the list can still
                // scroll down; dy > 0 limits the check to downward scrolls, so
                // reaching the end while scrolling up loads nothing.
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN)) {
                    val activity = target as DoubleActivity
                    // The flag blocks a second request while one page is still loading, since
                    // every scroll event at the bottom reaches this line.
                    if (activity.canLoadMore) {
                        activity.loadNextPage()
                    }
                }
            }
            1 -> {
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN)) {
                    val activity = target as WallpaperActivity
                    if (activity.loadingFinished) {
                        WallpaperActivity.loadNextPage(activity)
                    }
                }
            }
            2 -> {
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN) && (target as GalleryFragment).loadFinished) {
                    target.loadMore()
                }
            }
            3 -> {
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN) && (target as DesktopFragment).loadFinished) {
                    target.loadMore()
                }
            }
            4 -> {
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN) && (target as HomeFragment).loadComplete) {
                    target.loadNextPage()
                }
            }
            5 -> {
                if (dy > 0 && !recyclerView.canScrollVertically(View.FOCUS_DOWN) && (target as ProfileFragment).loadComplete) {
                    target.loadMore()
                }
            }
            else -> {
                // FastScrollerRecyclerViewScrollListener logic
                val fastScroller = target as j
                val verticalOffset: Int = recyclerView.computeVerticalScrollOffset()
                val horizontalOffset: Int = recyclerView.computeHorizontalScrollOffset()
                val verticalScrollRange: Int = fastScroller.s.computeVerticalScrollRange()
                // The vertical bar shows only when the content is taller than the view and the
                // view is at least a tall. For example, r = 1000 and range = 1000 gives false.
                fastScroller.t = (verticalScrollRange - fastScroller.r > 0 && fastScroller.r >= fastScroller.a)
                val horizontalScrollRange: Int = fastScroller.s.computeHorizontalScrollRange()
                fastScroller.u = (horizontalScrollRange - fastScroller.q > 0 && fastScroller.q >= fastScroller.a)
                if (fastScroller.t || fastScroller.u) {
                    if (fastScroller.t) {
                        // Thumb centre scaled from content to view. Example: r = 1000, offset 500,
                        // range 4000 gives (500 + 500) * 1000 / 4000 = 250.
                        fastScroller.l = ((fastScroller.r.toFloat() / 2.0f + verticalOffset) * fastScroller.r / verticalScrollRange).toInt()
                        // Thumb length is the visible share of the view, capped at r. Example:
                        // 1000 * 1000 / 4000 = 250.
                        fastScroller.k = Math.min(fastScroller.r, (fastScroller.r * fastScroller.r) / verticalScrollRange)
                    }
                    if (fastScroller.u) {
                        fastScroller.o = ((fastScroller.q.toFloat() / 2.0f + horizontalOffset) * fastScroller.q / horizontalScrollRange).toInt()
                        fastScroller.n = Math.min(fastScroller.q, (fastScroller.q * fastScroller.q) / horizontalScrollRange)
                    }
                    // Passes 1 to f only from states 0 or 1, so other states are not overwritten
                    // by scrolling.
                    if (fastScroller.v == 0 || fastScroller.v == 1) {
                        fastScroller.f(1)
                    }
                    return
                }
                // Nothing is scrollable, so passes 0 to f unless v is already 0.
                if (fastScroller.v != 0) {
                    fastScroller.f(0)
                }
            }
        }
    }
}
