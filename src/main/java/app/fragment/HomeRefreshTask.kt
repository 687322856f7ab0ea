package app.fragment

// kind 0 stops the refresh indicator, any other kind reloads the sliders
class HomeRefreshTask(val owner: HomeFragment, val kind: Int) : Runnable {

    /**
     * Kind 1 is the one posted by HomeRefreshListener to reload after a swipe refresh.
     */
    override fun run() {
        when (kind) {
            // Kind 0 is posted with zero delay by HomeFragment.setRefreshing(false).
            0 -> owner.swipeRefreshLayout.isRefreshing = false
            else -> owner.loadSliders()
        }
    }
}
