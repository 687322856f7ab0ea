package app.dispatch

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wrapper.TaggedDelegate
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity

/**
 * Runnable posted for DoubleActivity: kind 0 loads wallpapers, any other value stops the
 * swipe-refresh spinner, which must be non-null by then.
 * Also DoubleActivity's request callbacks: kind 0 is the pull-to-refresh listener, 1 answers the
 * first page, 3 a later page (parsed one second later, like the other lists), and 2 is the
 * first-page error, handled like a failed later page (TaggedDelegate kind 5).
 */
class DoubleActivityTask(@JvmField val activity: DoubleActivity, @JvmField val kind: Int) : Runnable,
    SwipeRefreshLayout.OnRefreshListener, Response.Listener<Any>, Response.ErrorListener {
    override fun run() {
        when (kind) {
            0 -> {
                activity.loadWallpapers()
            }

            else -> {
                activity.swipeRefresh!!.setRefreshing(false)
            }
        }
    }

    override fun onRefresh() {
        activity.wallpapers.clear()
        activity.adapter?.notifyDataSetChanged()
        run()
    }

    override fun onResponse(response: Any?) {
        when (kind) {
            1 -> DelayedListUpdate(activity, 0, response).run()
            else -> Handler().postDelayed(DelayedListUpdate(activity, 0, response), 1000)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        TaggedDelegate(5, activity).onErrorResponse(error)
    }
}
