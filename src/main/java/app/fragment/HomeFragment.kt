/*
 * Shows a grid of wallpapers with a slider list, filled from JSON feeds in three kinds of request:
 * sliders, the first page and later pages. onCreateView builds the views and shared lists, picks
 * the feed URL from the SORT_BY preference and queues the slider request. A successful slider
 * response in HomeResponseListener calls loadWallpapers, and loadNextPage asks for later pages
 * using the page value that listener stores. The public lateinit fields are the state the listener
 * classes read and change, so none may be touched before onCreateView has run.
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
import app.dispatch.RecyclerScrollListener
import app.dispatch.WallpaperSpanSizeLookup
import app.purchase.AppConstants
import app.purchase.ContextHelper
import app.quote.SliderItem
import app.quote.WallpaperItem
import app.wallpaper.WallpaperAdapter
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.R
import util.RequestUrlBuilder
import com.google.android.material.snackbar.Snackbar

class HomeFragment : Fragment() {

    lateinit var parentLayout: RelativeLayout
    lateinit var progressBar: RelativeLayout
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var wallpapers: ArrayList<WallpaperItem>
    lateinit var sliders: ArrayList<SliderItem>
    lateinit var adapter: WallpaperAdapter
    lateinit var connectionChecker: ContextHelper
    lateinit var preferences: DependencyDao
    lateinit var feedUrl: String
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Paging cursor sent by loadNextPage; HomeResponseListener overwrites it with the "no" field
     * of each first-page element it reads, so elements numbered 5, 6, 7 leave "7".
     */
    var page = "0"
    lateinit var noItemLayout: View
    /**
     * Starts true so the first slider response may call loadWallpapers; each wallpaper request
     * sets it false, and the first-page response and the error callbacks set it back.
     */
    var loadComplete = true

    override fun onSaveInstanceState(bundle: Bundle) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_wallpaper_grid, container, false)
        parentLayout = rootView.findViewById(R.id.wallpaper_layout)
        noItemLayout = rootView.findViewById(R.id.nothing_view)
        connectionChecker = ContextHelper(requireContext(), 0)
        preferences = DependencyDao(requireContext(), 2)

        swipeRefreshLayout = rootView.findViewById(R.id.swipeLayout_wallpaper)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Shows the spinner at once, before any request is queued.
        setRefreshing(true)

        progressBar = rootView.findViewById(R.id.progressBar_more)
        wallpapers = ArrayList<WallpaperItem>()
        sliders = ArrayList<SliderItem>()
        // The adapter holds the same wallpapers list that HomeResponseListener appends to, so
        // items added there appear after notifyDataSetChanged without a new list being passed.
        adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
        recyclerView = rootView.findViewById(R.id.recycler_view_wallpaper)
        requireActivity()
        // The column count comes from a resource, so it can differ per screen configuration.
        val columns = resources.getInteger(R.integer.grid_column_count)
        gridLayoutManager = GridLayoutManager(requireActivity(), columns)
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)
        gridLayoutManager.spanSizeLookup = WallpaperSpanSizeLookup(2, this)
        recyclerView.addOnScrollListener(RecyclerScrollListener(4, this))
        swipeRefreshLayout.setOnRefreshListener(HomeRefreshListener(this))

        // Any value other than "RECENT", including a missing one, falls back to the random feed.
        feedUrl = if (preferences.getStringPreference("SORT_BY") == "RECENT") {
            AppConstants.recentWallpaperUrl
        } else {
            AppConstants.randomWallpaperUrl
        }
        // Must run after feedUrl is set, because the slider success path calls loadWallpapers,
        // which reads feedUrl, and an unset lateinit would throw.
        loadSliders()
        return rootView
    }

    fun loadSliders() {
        val url = AppConstants.sliderUrl
        val listener = HomeResponseListener(this, 4)
        // A slider failure goes to HomeRefreshListener, not HomeResponseListener, so the error
        // handling there does not run for it.
        val errorListener = HomeRefreshListener(this)
        val request = ApiJsonRequest(url, null, listener, errorListener, 12)
        MyApplication.instance?.addToRequestQueue(request)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadWallpapers() {
        // Without a connection no request is made; the spinner is stopped and a new adapter is
        // built over the existing list, keeping whatever items it already holds.
        if (connectionChecker.isNetworkConnected()) {
            loadComplete = false
            // The first page always gets a literal "0" appended, not the stored page cursor.
            val url = feedUrl + "0"
            val listener = HomeResponseListener(this, 0)
            val errorListener = HomeResponseListener(this, 1)
            val request = ApiJsonRequest(url, null, listener, errorListener, 10)
            MyApplication.instance?.addToRequestQueue(request)
        } else {
            setRefreshing(false)
            adapter = WallpaperAdapter(requireContext(), wallpapers, 2)
            recyclerView.setAdapter(adapter)
        }
    }

    /**
     * No connectivity check here; a failure reaches HomeResponseListener with kind 3, whose error
     * branch hides progressBar again.
     */
    fun loadNextPage() {
        loadComplete = false
        progressBar.visibility = View.VISIBLE
        val url = RequestUrlBuilder.build(feedUrl, page)
        val listener = HomeResponseListener(this, 2)
        val errorListener = HomeResponseListener(this, 3)
        val request = ApiJsonRequest(url, null, listener, errorListener, 11)
        MyApplication.instance?.addToRequestQueue(request)
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            swipeRefreshLayout.setRefreshing(true)
        } else {
            // Stopping is posted, not done inline: even with zero delay the task runs only after
            // the current message on this thread's looper finishes.
            val handler = Handler()
            val runnable = HomeRefreshTask(this, 0)
            handler.postDelayed(runnable, 0L)
        }
    }

    companion object {

        /**
         * An indefinite snackbar stays until dismissed or its retry action is tapped; it attaches
         * to parentLayout, so onCreateView must have run.
         */
        fun showErrorSnackbar(fragment: HomeFragment) {
            val layout = fragment.parentLayout
            val snackbar = Snackbar.make(layout, fragment.resources.getString(R.string.oops_connect_your_internet), Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(fragment.resources.getString(R.string.retry), ClickHandler(4, fragment))
            snackbar.show()
        }
    }
}
