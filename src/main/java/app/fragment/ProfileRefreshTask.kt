/*
 * Runnable for ProfileFragment: task 0 reloads its wallpapers, and any other value stops its
 * swipe-refresh spinner.
 */
package app.fragment

class ProfileRefreshTask(
    val owner: ProfileFragment,
    val task: Int
) : Runnable {

    override fun run() {
        when (task) {
            0 -> owner.loadWallpapers()
            else -> owner.swipeRefreshLayout.setRefreshing(false)
        }
    }
}
