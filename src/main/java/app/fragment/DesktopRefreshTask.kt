package app.fragment

/**
 * Posted through a Handler so the indicator and list change run on the main looper, after the
 * current frame.
 */
class DesktopRefreshTask(val owner: DesktopFragment, val kind: Int) : Runnable {

    // kind 0 stops the refresh indicator, any other kind reloads the list
    override fun run() {
        when (kind) {
            // Kind 0 comes from setRefreshing(false); kind 1 comes from the pull-to-refresh delay.
            0 -> owner.swipeRefreshLayout.isRefreshing = false
            else -> owner.loadWallpapers()
        }
    }
}
