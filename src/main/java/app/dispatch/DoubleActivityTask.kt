package app.dispatch

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wrapper.TaggedDelegate
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity

/**
 * Runnable posted for DoubleActivity: middle 0 loads wallpapers, any other value stops the
 * swipe-refresh spinner, which must be non-null by then.
 * Also DoubleActivity's request callbacks: middle 0 is the pull-to-refresh listener, 1 answers the
 * first page, 3 a later page (parsed one second later, like the other lists), and 2 is the
 * first-page error, handled like a failed later page (TaggedDelegate kind 5).
 */
class DoubleActivityTask(@JvmField val delegate: DoubleActivity, @JvmField val middle: Int) : Runnable,
    SwipeRefreshLayout.OnRefreshListener, Response.Listener<Any>, Response.ErrorListener {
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

    override fun onRefresh() {
        delegate.wallpapers.clear()
        delegate.adapter?.notifyDataSetChanged()
        run()
    }

    override fun onResponse(response: Any?) {
        when (middle) {
            1 -> DelayedListUpdate(delegate, 0, response).run()
            else -> Handler().postDelayed(DelayedListUpdate(delegate, 0, response), 1000)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        TaggedDelegate(5, delegate).onErrorResponse(error)
    }
}
