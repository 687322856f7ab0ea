/*
 * Shows desktop wallpapers fetched over the network in a one-column grid, loaded page by page.
 * onCreateView binds the views, creates the empty list and its adapter, and picks feedUrl from the
 * SORT_BY preference. The first request waits until the fragment first becomes visible, so
 * loadWallpapers relies on fields set in onCreateView. Requests go into the application's request
 * queue, and DesktopResponseListener instances fill `wallpapers`, notify `adapter` and reset the
 * loading state. loadFinished is cleared when a request starts and set again by the listeners.
 */
package app.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.ApiJsonRequest
import app.dispatch.ClickHandler
import app.dispatch.DispatchListener
import app.dispatch.RecyclerScrollListener
import app.purchase.AppConstants
import app.purchase.ContextHelper
import app.quote.WallpaperItem
import app.wallpaper.WallpaperAdapter
import analytics.DependencyDao
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.R
import util.RequestUrlBuilder
import com.google.android.material.snackbar.Snackbar

class DesktopFragment : Fragment() {

    lateinit var adapter: WallpaperAdapter

    lateinit var wallpapers: ArrayList<WallpaperItem>

    lateinit var recyclerView: RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var parentLayout: RelativeLayout
    lateinit var noItemLayout: View

    /**
     * This is only the default; onCreateView replaces it according to the SORT_BY preference
     * before any request is made.
     */
    var feedUrl: String = AppConstants.desktopWallpaperUrl
    /**
     * RequestUrlBuilder uses this page value for the first request only; loadMore builds its URL
     * from the item count instead.
     */
    val startPage = "0"
    lateinit var progressBar: RelativeLayout
    var loadFinished = true
    /**
     * Guards setUserVisibleHint so that showing the page again does not start a second first-page
     * load.
     */
    var loadStarted = false
    lateinit var preferences: DependencyDao
    lateinit var connectionChecker: ContextHelper
    lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onResume() {
        super.onResume()
    }


    // loads the first page only once, the first time the page becomes visible
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !loadStarted) {
            loadStarted = true
            loadWallpapers()
        }
    }


    /**
     * When online, this requests page "0", with listener kind 0 for success and kind 1 for
     * failure. When offline, it stops the refresh indicator and binds a new adapter over the
     * current list, so the grid shows whatever items are already held.
     */
    fun loadWallpapers() {

        if (connectionChecker.isNetworkConnected()) {
            loadFinished = false
            val requestURL = RequestUrlBuilder.build(feedUrl, startPage)
            val request = ApiJsonRequest(requestURL, null, DesktopResponseListener(this, 0), DesktopResponseListener(this, 1), 8)
            MyApplication.instance?.addToRequestQueue(request)
        } else {
            setRefreshing(false)
            adapter =WallpaperAdapter(requireContext(), wallpapers, 2)
            recyclerView.adapter = adapter
        }
    }

    fun loadMore() {
        loadFinished = false
        progressBar.visibility = View.VISIBLE
        // The offset is the current item count appended directly to feedUrl, without
        // RequestUrlBuilder. For example, 20 loaded items give feedUrl followed by "20".
        val requestOffset = feedUrl + wallpapers.size

        // Listener kinds 2 and 3 route this page's success and failure through the "load more"
        // branches of DesktopResponseListener.
        ApiJsonRequest(requestOffset, null, DesktopResponseListener(this, 2), DesktopResponseListener(this, 3), 9)
            .run { MyApplication.instance?.addToRequestQueue(this) }

    }

    /**
     * Turning the indicator on happens at once. Turning it off is posted through a Handler with
     * zero delay, so DesktopRefreshTask kind 0 runs on a later pass of the message loop rather
     * than inside the caller.
     */
    fun setRefreshing(refreshing: Boolean) {

        if (refreshing) {
            swipeRefreshLayout.isRefreshing = true
        } else {
            Handler().postDelayed(DesktopRefreshTask(this, 0), 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {


        val rootView = inflater.inflate(R.layout.fragment_wallpaper_list, container, false)

        parentLayout = rootView.findViewById(R.id.main_content)
        noItemLayout = rootView.findViewById(R.id.no_item_view)
        connectionChecker = ContextHelper(requireContext(), 0)
        preferences = DependencyDao(requireContext(), 2)
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The indicator stays on from view creation until the first response arrives or the
        // offline path turns it off.
        setRefreshing(true)
        progressBar = rootView.findViewById(R.id.progressBar)
        wallpapers = ArrayList()
        adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
        recyclerView = rootView.findViewById(R.id.wallpaper_list)
        requireActivity()
        // A span count of 1 gives a single column.
        gridLayoutManager = GridLayoutManager(requireActivity(), 1)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        recyclerView.addOnScrollListener(RecyclerScrollListener(3, this))

        swipeRefreshLayout.setOnRefreshListener(DispatchListener(6, this))

        // Any value other than "RECENT", including a missing preference, selects the random feed.
        feedUrl = if (preferences.getStringPreference("SORT_BY") == "RECENT") {
            AppConstants.desktopWallpaperUrl
        } else {
            AppConstants.desktopWallpaperRandomUrl
        }

        return rootView
    }

    companion object {

        @JvmStatic
        fun showRetrySnackbar(fragment: DesktopFragment) {
            val snackbar = Snackbar.make(fragment.parentLayout, fragment.resources.getString(R.string.msg_connection_error), Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(fragment.resources.getString(R.string.action_retry), ClickHandler(3, fragment))
            snackbar.show()
        }
    }
}
