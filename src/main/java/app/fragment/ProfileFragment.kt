/*
 * Shows the community tab's wallpaper grid and pages it in from the server, in the gallery tab's
 * way but with its own URLs, fields and listener kinds. onCreateView builds the views and one
 * wallpapers list shared with the adapter. It then picks feedUrl from SORT_BY and sends the first
 * request at once, without waiting for the page to be visible. loadWallpapers asks for page "0"
 * and loadMore asks for the page held in page. ProfileResponseListener answers both, with kinds 0
 * and 1 for the first page and 2 and 3 for later ones.
 */
package app.fragment

import analytics.DependencyDao
import android.os.Bundle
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
import app.dispatch.WallpaperSpanSizeLookup
import app.purchase.AppConstants
import app.purchase.ContextHelper
import app.quote.WallpaperItem
import app.wallpaper.WallpaperAdapter
import com.google.android.material.snackbar.Snackbar
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.R
import util.RequestUrlBuilder

/**
 * MainActivity page 1: the community wallpapers grid (random or recent by SORT_BY); page holds the
 * "no" of the last parsed row, where the next page starts, and loadComplete is false while a
 * request runs.
 */
class ProfileFragment : Fragment() {

    lateinit var parentLayout: RelativeLayout
    lateinit var progressBar: RelativeLayout
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var wallpapers: ArrayList<WallpaperItem>
    lateinit var adapter: WallpaperAdapter
    lateinit var connectionChecker: ContextHelper
    lateinit var preferences: DependencyDao
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException, so
     * every request must come after that assignment.
     */
    lateinit var feedUrl: String
    lateinit var gridLayoutManager: GridLayoutManager
    var page = "0"
    lateinit var noItemLayout: View
    var loadComplete = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile, container, false)
        parentLayout = rootView.findViewById(R.id.profile_layout)
        noItemLayout = rootView.findViewById(R.id.profile_no_item)
        connectionChecker = ContextHelper(requireContext(), 0)
        preferences = DependencyDao(requireContext(), 2)
        swipeRefreshLayout = rootView.findViewById(R.id.profile_swipe_refresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The spinner turns on before the first request is even built.
        setRefreshing(true)
        progressBar = rootView.findViewById(R.id.profile_progress_more)
        wallpapers = ArrayList()
        adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
        recyclerView = rootView.findViewById(R.id.profile_list)
        gridLayoutManager = GridLayoutManager(requireActivity(), resources.getInteger(R.integer.grid_column_count))
        gridLayoutManager.spanSizeLookup = WallpaperSpanSizeLookup(3, this)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(5, this))
        swipeRefreshLayout.setOnRefreshListener(DispatchListener(5, this))
        // Only an exact "RECENT" gives the recent community feed; any other or missing value gives
        // the random one.
        feedUrl = if (preferences.getStringPreference("SORT_BY") == "RECENT") {
            AppConstants.commWallpaperUrl
        } else {
            AppConstants.commWallpaperRandomUrl
        }
        // This must follow the feedUrl assignment above, since the request URL is built from it.
        loadWallpapers()
        return rootView
    }

    fun loadWallpapers() {
        if (connectionChecker.isNetworkConnected()) {
            loadComplete = false
            val request = ApiJsonRequest(
                RequestUrlBuilder.build(feedUrl, "0"), null,
                ProfileResponseListener(this, 0), ProfileResponseListener(this, 1), 6
            )
            MyApplication.instance?.addToRequestQueue(request)
        } else {
            setRefreshing(false)
            // Offline, a new adapter over the same list is installed; at creation the list is
            // still empty, so the grid then shows no rows.
            adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
            recyclerView.adapter = adapter
        }
    }

    fun loadMore() {
        loadComplete = false
        // This does no connection check; the "more" bar turns visible as the request for the page
        // in page is queued.
        progressBar.visibility = View.VISIBLE
        val request = ApiJsonRequest(
            RequestUrlBuilder.build(feedUrl, page), null,
            ProfileResponseListener(this, 2), ProfileResponseListener(this, 3), 7
        )
        MyApplication.instance?.addToRequestQueue(request)
    }

    /** The snackbar's Retry: the next page, or the first page again when the list is empty. */
    fun loadProfile() {
        if (wallpapers.isEmpty()) page = "0"
        loadMore()
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            swipeRefreshLayout.isRefreshing = true
        } else {
            // This is posted with zero delay instead of clearing isRefreshing directly;
            // ProfileRefreshTask kind 1 does the work, whereas pull-to-refresh posts kind 0.
            Handler().postDelayed(ProfileRefreshTask(this, 1), 0L)
        }
    }

    companion object {

        @JvmStatic
        fun showErrorSnackbar(fragment: ProfileFragment) {
            // The message and Retry label use different strings from the gallery tab's snackbar;
            // Retry goes to ClickHandler kind 5 with this fragment.
            Snackbar.make(fragment.parentLayout, fragment.resources.getString(R.string.oops_connect_your_internet), Snackbar.LENGTH_LONG)
                .setAction(fragment.resources.getString(R.string.retry), ClickHandler(5, fragment))
                .show()
        }
    }
}
