/*
 * Serves HomeFragment as both a Volley error listener and its swipe-to-refresh listener. A failed
 * request triggers loadWallpapers again, but only while loadComplete is true. A refresh empties
 * wallpapers and sliders, then posts HomeRefreshTask kind 1, which calls loadSliders.
 */
package app.fragment

import android.os.Handler
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Response
import com.android.volley.VolleyError

class HomeRefreshListener(val owner:HomeFragment) : Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener{

    override fun onErrorResponse(error: VolleyError?) {
        if(owner.loadComplete) {
            owner.loadWallpapers()
        }
    }

    // clears the list and reloads it after a short delay
    override fun onRefresh() {
        owner.noItemLayout.visibility = View.GONE
        owner.wallpapers.clear()
        owner.sliders.clear()
        owner.adapter.notifyDataSetChanged()
        Handler().postDelayed(HomeRefreshTask(owner,1),1000)
    }

}
