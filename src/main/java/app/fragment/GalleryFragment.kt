/*
 * Shows the gallery tab's wallpaper grid and pages it in from the server. onCreateView builds the
 * views, one wallpapers list shared with the adapter and the SORT_BY-based feedUrl, then starts
 * the refresh spinner. The first request waits until setUserVisibleHint reports the page visible.
 * loadWallpapers asks for page "0" and loadMore asks for the page at startPage.
 * GalleryResponseListener answers both, with kinds 0 and 1 for the first page and 2 and 3 for
 * later ones. The listeners and tasks that are given this fragment read and write its public
 * fields directly.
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
 * MainActivity page 3: the prime wallpapers grid (random or recent by SORT_BY), loaded the first
 * time the page is shown; startPage holds the "no" of the last parsed row, where the next page
 * starts, and loadFinished is false while a request runs.
 */
class GalleryFragment : Fragment() {

    lateinit var adapter: WallpaperAdapter
    lateinit var wallpapers: ArrayList<WallpaperItem>
    lateinit var recyclerView: RecyclerView
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var parentLayout: RelativeLayout
    lateinit var noItemLayout: View
    lateinit var progressBar: RelativeLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var connectionChecker: ContextHelper
    lateinit var preferences: DependencyDao
    var feedUrl: String = AppConstants.primeWallpaperUrl
    var startPage = "0"
    var loadFinished = true
    var loadStarted = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // loadStarted makes this a one-time trigger, so hiding and showing the page again never
        // sends a second first-page request through this path.
        if (isVisibleToUser && !loadStarted) {
            loadStarted = true
            loadWallpapers()
        }
    }

    fun loadWallpapers() {
        if (connectionChecker.isNetworkConnected()) {
            // This is set only when a request actually goes out; offline, it keeps its current
            // value.
            loadFinished = false
            val request = ApiJsonRequest(
                RequestUrlBuilder.build(feedUrl, "0"), null,
                GalleryResponseListener(this, 0), GalleryResponseListener(this, 1), 13
            )
            MyApplication.instance?.addToRequestQueue(request)
        } else {
            // Offline, the spinner is stopped and a new adapter over the same list is installed,
            // so the grid shows whatever rows the list already holds, which is none on a first
            // load.
            setRefreshing(false)
            adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
            recyclerView.adapter = adapter
        }
    }

    fun loadMore() {
        loadFinished = false
        // Unlike loadWallpapers, this does no connection check; the "more" bar turns visible as
        // the request for the page at startPage is queued.
        progressBar.visibility = View.VISIBLE
        val request = ApiJsonRequest(
            RequestUrlBuilder.build(feedUrl, startPage), null,
            GalleryResponseListener(this, 2), GalleryResponseListener(this, 3), 14
        )
        MyApplication.instance?.addToRequestQueue(request)
    }

    /** The snackbar's Retry: the next page, or the first page again when the list is empty. */
    fun loadGallery() {
        if (wallpapers.isEmpty()) startPage = "0"
        loadMore()
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            swipeRefreshLayout.isRefreshing = true
        } else {
            // Stopping the spinner is posted with zero delay to the calling thread's looper
            // instead of clearing isRefreshing directly; GalleryRefreshTask kind 0 does the work,
            // whereas pull-to-refresh posts kind 1.
            Handler().postDelayed(GalleryRefreshTask(this, 0), 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_gallery, container, false)
        parentLayout = rootView.findViewById(R.id.gallery_layout)
        noItemLayout = rootView.findViewById(R.id.gallery_no_item)
        connectionChecker = ContextHelper(requireContext(), 0)
        preferences = DependencyDao(requireContext(), 2)
        swipeRefreshLayout = rootView.findViewById(R.id.gallery_swipe_refresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        setRefreshing(true)
        progressBar = rootView.findViewById(R.id.gallery_progress_more)
        wallpapers = ArrayList()
        // The adapter holds this same ArrayList, so the clear() and notify done on pull-to-refresh
        // act on exactly what it shows.
        adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
        recyclerView = rootView.findViewById(R.id.gallery_list)
        gridLayoutManager = GridLayoutManager(requireActivity(), resources.getInteger(R.integer.grid_column_count))
        gridLayoutManager.spanSizeLookup = WallpaperSpanSizeLookup(1, this)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(2, this))
        swipeRefreshLayout.setOnRefreshListener(DispatchListener(3, this))
        // Only an exact "RECENT" picks the recent feed; a missing or any other SORT_BY value gives
        // the random one, replacing the field's initial value.
        feedUrl = if (preferences.getStringPreference("SORT_BY") == "RECENT") {
            AppConstants.primeWallpaperUrl
        } else {
            AppConstants.primeWallpaperRandomUrl
        }
        return rootView
    }

    companion object {

        /**
         * JvmStatic lets Java callers reach this as GalleryFragment.showRetrySnackbar(fragment).
         */
        @JvmStatic
        fun showRetrySnackbar(fragment: GalleryFragment) {
            Snackbar.make(fragment.parentLayout, fragment.resources.getString(R.string.msg_connection_error), Snackbar.LENGTH_LONG)
                .setAction(fragment.resources.getString(R.string.action_retry), ClickHandler(2, fragment))
                .show()
        }
    }
}
