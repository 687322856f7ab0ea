package app.dispatch

import android.view.View
import org.json.JSONArray

/**
 * A later page of WallpaperActivity, posted by WallpaperListener: hides the "more" progress bar and
 * appends the rows as WallpaperListener kind 4 does; an empty page only ends the loading state.
 */
class WallpaperPageTask(val listener: WallpaperListener, val items: JSONArray) : Runnable {
    override fun run() {
        val activity = listener.activity
        activity.progressBar.visibility = View.GONE
        // Only an empty page sets loadingFinished here; a non-empty page is left to
        // WallpaperListener kind 4.
        if (items.length() > 0) {
            WallpaperListener(activity, 4).onResponse(items)
        } else {
            activity.loadingFinished = true
            activity.showLoading(false)
        }
    }
}
