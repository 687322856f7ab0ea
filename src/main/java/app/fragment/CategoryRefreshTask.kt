/*
 * Runnable posted by CategoryFragment: mode 0 stops the spinner, and any other mode refetches
 * categories.
 */
package app.fragment

class CategoryRefreshTask(val owner: CategoryFragment, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> owner.swipeRefreshLayout.setRefreshing(false)
            else -> owner.loadCategories()
        }
    }
}
