/*
 * Lists dual wallpapers in a grid with pull-to-refresh and paging. onCreate builds the views and a
 * WallpaperAdapter over the wallpapers list, then calls loadWallpapers before attaching a
 * RecyclerScrollListener and a DoubleActivityTask as the refresh listener. Requests are
 * ApiJsonRequest objects put on MyApplication's queue, with DoubleActivityTask instances numbered
 * 1 to 3 and a TaggedDelegate as their callbacks. canLoadMore is cleared whenever a request is
 * sent, and offset is the paging cursor that only loadNextPage reads.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import app.dispatch.ApiJsonRequest
import app.dispatch.DoubleActivityTask
import app.dispatch.RecyclerScrollListener

import app.wrapper.TaggedDelegate

import app.wallpaper.WallpaperAdapter

import app.purchase.AppConstants
import app.purchase.ContextHelper

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zennolix.app.arabic.wallpapers.R

import java.util.ArrayList

class DoubleActivity : AppCompatActivity() {

    var adapter: WallpaperAdapter? = null
    /**
     * Replaced with a fresh list in onCreate just before the adapter is built from it.
     */
    var wallpapers: ArrayList<Any> = ArrayList()
    var connectionChecker: ContextHelper? = null
    var loadingLayout: RelativeLayout? = null
    /**
     * Kept as a String because it is concatenated straight into the query, for example offset "20"
     * gives &offset=20.
     */
    var offset = "0"
    var canLoadMore = true
    var swipeRefresh: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyLayout: RelativeLayout? = null
    var noItemLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.util.DayNightMode.applyStoredMode()
        setContentView(R.layout.activity_double)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        this.setTitle(getResources().getString(R.string.dual_wallpapers))
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        emptyLayout = findViewById(R.id.lyt_error)
        noItemLayout = findViewById(R.id.lyt_no_item)
        connectionChecker = ContextHelper(this, 0)
        this.getSharedPreferences("status_app", Context.MODE_PRIVATE).edit()
        swipeRefresh = findViewById(R.id.swipeRefresh)
        swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)
        // Called after swipeRefresh is found, because the true branch dereferences it with !! and
        // would throw on null.
        setRefreshing(true)
        loadingLayout = findViewById(R.id.lyt_loading)
        wallpapers = ArrayList()
        adapter = WallpaperAdapter(this, wallpapers, 0)
        recyclerView = findViewById(R.id.homeList)
        recyclerView?.setLayoutManager(
            GridLayoutManager(
                this,
                getResources().getInteger(R.integer.grid_list_wallpaper_two)
            )
        )
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setAdapter(adapter)
        loadWallpapers()
        recyclerView?.addOnScrollListener(RecyclerScrollListener(0, this))
        swipeRefresh?.setOnRefreshListener(DoubleActivityTask(this, 0))
    }

    /**
     * true takes effect at once. false is posted to the main looper with zero delay, so the
     * spinner stops on a later pass of the message loop, and a null swipeRefresh is tolerated
     * there.
     */
    fun setRefreshing(value: Boolean) {
        if (value) {
            swipeRefresh!!.apply { isRefreshing = true }
        } else {
            Handler().postDelayed({
                swipeRefresh?.apply { isRefreshing = false }
            }, 0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When online, it always asks for the first page, using the literal offset 0 rather than the
     * offset field. When offline, it stops the spinner and rebuilds the adapter over whatever is
     * already in wallpapers, which can be empty.
     */
    fun loadWallpapers() {
        if (connectionChecker!!.isNetworkConnected()) {
            canLoadMore = false

            val actionData = "&offset=" + "0"
            val url = AppConstants.recentDualWallpaperUrl + actionData
            MyApplication.instance?.addToRequestQueue(
                ApiJsonRequest(
                    url, null,
                    DoubleActivityTask(this, 1),
                    DoubleActivityTask(this, 2), 0
                )
            )
        } else {
            setRefreshing(false)
            adapter = WallpaperAdapter(this, wallpapers, 0)
            recyclerView!!.adapter = adapter
        }
    }

    /**
     * Needs onCreate to have run, since loadingLayout is dereferenced with !!. Unlike the first
     * load, it reads the offset field, uses a TaggedDelegate as the second callback and passes 1
     * as the last argument.
     */
    fun loadNextPage() {
        canLoadMore = false
        loadingLayout!!.visibility = View.VISIBLE
        val url = AppConstants.recentDualWallpaperUrl + "&offset=" + offset
        MyApplication.instance?.addToRequestQueue(
            ApiJsonRequest(
                url, null,
                DoubleActivityTask(this, 3),
                TaggedDelegate(5, this), 1
            )
        )
    }
}
