package app.dispatch

import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity

/**
 * Runnable posted for DoubleActivity: middle 0 loads wallpapers, any other value stops the
 * swipe-refresh spinner, which must be non-null by then.
 */
class DoubleActivityTask(@JvmField val delegate: DoubleActivity, @JvmField val middle: Int) : Runnable {
    override fun run() {
        when (middle) {
            0 -> {
                delegate.loadWallpapers()
            }

            else -> {
                delegate.swipeRefresh!!.setRefreshing(false)
            }
        }
    }
}
