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
import w0.FastScroller

/**
 * Dispatches scroll events by type: 0 to 5 trigger paging on a specific screen, any other value
 * treats target as FastScroller and drives the fast scroller. target must be the class matching type or the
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
                val fastScroller = target as FastScroller
                val verticalOffset: Int = recyclerView.computeVerticalScrollOffset()
                val horizontalOffset: Int = recyclerView.computeHorizontalScrollOffset()
                val verticalScrollRange: Int = fastScroller.recyclerView.computeVerticalScrollRange()
                // The vertical bar shows only when the content is taller than the view and the
                // view is at least scrollbarMinimumRange tall. For example, recyclerViewHeight = 1000 and range = 1000 gives false.
                fastScroller.needVerticalScrollbar = (verticalScrollRange - fastScroller.recyclerViewHeight > 0 && fastScroller.recyclerViewHeight >= fastScroller.scrollbarMinimumRange)
                val horizontalScrollRange: Int = fastScroller.recyclerView.computeHorizontalScrollRange()
                fastScroller.needHorizontalScrollbar = (horizontalScrollRange - fastScroller.recyclerViewWidth > 0 && fastScroller.recyclerViewWidth >= fastScroller.scrollbarMinimumRange)
                if (fastScroller.needVerticalScrollbar || fastScroller.needHorizontalScrollbar) {
                    if (fastScroller.needVerticalScrollbar) {
                        // Thumb centre scaled from content to view. Example: recyclerViewHeight = 1000, offset 500,
                        // range 4000 gives (500 + 500) * 1000 / 4000 = 250.
                        fastScroller.verticalThumbCenterY = ((fastScroller.recyclerViewHeight.toFloat() / 2.0f + verticalOffset) * fastScroller.recyclerViewHeight / verticalScrollRange).toInt()
                        // Thumb length is the visible share of the view, capped at recyclerViewHeight. Example:
                        // 1000 * 1000 / 4000 = 250.
                        fastScroller.verticalThumbHeight = Math.min(fastScroller.recyclerViewHeight, (fastScroller.recyclerViewHeight * fastScroller.recyclerViewHeight) / verticalScrollRange)
                    }
                    if (fastScroller.needHorizontalScrollbar) {
                        fastScroller.horizontalThumbCenterX = ((fastScroller.recyclerViewWidth.toFloat() / 2.0f + horizontalOffset) * fastScroller.recyclerViewWidth / horizontalScrollRange).toInt()
                        fastScroller.horizontalThumbWidth = Math.min(fastScroller.recyclerViewWidth, (fastScroller.recyclerViewWidth * fastScroller.recyclerViewWidth) / horizontalScrollRange)
                    }
                    // Passes 1 to setState only from states 0 or 1, so other states are not overwritten
                    // by scrolling.
                    if (fastScroller.state == 0 || fastScroller.state == 1) {
                        fastScroller.setState(1)
                    }
                    return
                }
                // Nothing is scrollable, so passes 0 to setState unless state is already 0.
                if (fastScroller.state != 0) {
                    fastScroller.setState(0)
                }
            }
        }
    }
}
