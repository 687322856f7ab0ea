/*
 * Runnable for GalleryFragment: mode 0 stops the spinner, and any other mode calls loadWallpapers
 * again.
 */
package app.fragment

class GalleryRefreshTask(
    val owner: GalleryFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> owner.swipeRefreshLayout.setRefreshing(false)
            else -> owner.loadWallpapers()
        }
    }
}
