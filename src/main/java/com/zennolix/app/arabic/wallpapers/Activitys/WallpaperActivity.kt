package com.zennolix.app.arabic.wallpapers.Activitys

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.ApiJsonRequest
import app.dispatch.RecyclerScrollListener
import app.dispatch.WallpaperRefreshTask
import app.dispatch.WallpaperListener
import app.dispatch.WallpaperSpanSizeLookup
import app.purchase.AppConstants
import app.quote.WallpaperItem
import app.wallpaper.WallpaperAdapter
import com.zennolix.app.arabic.wallpapers.R

/**
 * The wallpapers of one category ("CATEGORY_ID", shown name "CATEGORY_NAME", grid type
 * "CATEGORY_TYPE"). The category list is requested first: its answer (WallpaperListener kind 2)
 * sets the title and starts the first page (kind 4); later pages start at lastNumber, the "no" of
 * the last row, and loadingFinished is false while a request runs.
 */
class WallpaperActivity : AppCompatActivity() {

    @JvmField var categoryId = ""
    @JvmField var gridType = ""
    /**
     * Kept false while a request runs, so callers can avoid stacking requests.
     */
    @JvmField var loadingFinished = true
    /**
     * Starts at "0", the top of the category; later pages use the last row's "no".
     */
    @JvmField var lastNumber = "0"
    @JvmField val wallpapers = ArrayList<WallpaperItem>()
    /**
     * Variant 2 shows items by their own viewType. The adapter shares the wallpapers list, so a
     * change shows after a notify.
     */
    @JvmField var adapter = WallpaperAdapter(this, wallpapers, 2)
    lateinit var rootView: View
    lateinit var emptyView: View
    lateinit var progressBar: View
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        categoryId = intent.getStringExtra("CATEGORY_ID") ?: ""
        gridType = intent.getStringExtra("CATEGORY_TYPE") ?: ""
        title = intent.getStringExtra("CATEGORY_NAME")
        rootView = findViewById(R.id.wallpaper_root)
        emptyView = findViewById(R.id.wallpaper_empty)
        progressBar = findViewById(R.id.wallpaper_progress_more)
        swipeRefreshLayout = findViewById(R.id.wallpaper_swipe_refresh)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener(WallpaperListener(this, 1))
        val recyclerView = findViewById<RecyclerView>(R.id.wallpaper_list)
        val gridLayoutManager = GridLayoutManager(this, resources.getInteger(R.integer.grid_list_wallpaper_two))
        gridLayoutManager.spanSizeLookup = WallpaperSpanSizeLookup(0, this)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(RecyclerScrollListener(1, this))
        // The category request is marked as loading before it is queued, as every page request is.
        showLoading(true)
        loadingFinished = false
        // With no application instance nothing is queued, and the spinner stays on.
        MyApplication.instance?.addToRequestQueue(
            ApiJsonRequest(AppConstants.categoryUrl, null, WallpaperListener(this, 2), WallpaperListener(this, 3), 2)
        )
    }

    /** The first page of the category. */
    fun loadWallpapers() {
        loadingFinished = false
        // The first page always uses offset 0, whatever lastNumber holds, for example
        // categoryDetailUrl + id + "&offset=0".
        val url = AppConstants.categoryDetailUrl + categoryId + "&offset=" + "0"
        MyApplication.instance?.addToRequestQueue(
            ApiJsonRequest(url, null, WallpaperListener(this, 4), WallpaperListener(this, 1), 3)
        )
    }

    /** Shows the refresh spinner at once; hiding it is posted (WallpaperRefreshTask kind 1). */
    fun showLoading(loading: Boolean) {
        if (loading) {
            swipeRefreshLayout.isRefreshing = true
        } else {
            // Posted with a 0 delay, so the spinner hides only after the work of the current
            // main-thread message.
            Handler().postDelayed(WallpaperRefreshTask(this, 1), 0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Retry of the "Error while loading" snackbar: asks for the failed page again. */
        @JvmStatic
        fun onRetryClicked(activity: WallpaperActivity) {
            // Uses the current lastNumber, the offset of the page that failed.
            loadNextPage(activity)
        }

        /** The next page, from the "no" of the last row. */
        @JvmStatic
        fun loadNextPage(activity: WallpaperActivity) {
            activity.loadingFinished = false
            // A next-page load is shown by the bottom progress bar, not the refresh spinner.
            activity.progressBar.visibility = View.VISIBLE
            // Example: lastNumber "40" gives categoryDetailUrl + id + "&offset=40".
            val url = AppConstants.categoryDetailUrl + activity.categoryId + "&offset=" + activity.lastNumber
            MyApplication.instance?.addToRequestQueue(
                ApiJsonRequest(url, null, WallpaperListener(activity, 5), WallpaperListener(activity, 0), 4)
            )
        }
    }
}
