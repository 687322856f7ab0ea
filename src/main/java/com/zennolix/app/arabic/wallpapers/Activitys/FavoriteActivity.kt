/*
 * Shows the favourite wallpapers held by FavoriteDao in a grid. The column count comes from the
 * wallpaperColumns int preference, the same key MainActivity writes through DependencyDao.
 * onCreate builds the adapter over an empty placeholder list, swaps in getFavorites, notifies the
 * adapter and shows or hides emptyView. onResume reloads the favourites only when the current list
 * is non-empty.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import app.wallpaper.WallpaperAdapter
import app.purchase.FavoriteDao
import analytics.DependencyDao

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennolix.app.arabic.wallpapers.R

import java.util.ArrayList

class FavoriteActivity : AppCompatActivity() {

    private var favoriteStore: FavoriteDao? = null
    private var wallpapers: ArrayList<Any>? = null
    private lateinit var adapter: WallpaperAdapter
    private lateinit var recyclerView: RecyclerView
    private var prefs: DependencyDao? = null
    private var emptyView: LinearLayout? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        this.setTitle(R.string.title_favorite)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        favoriteStore =
            FavoriteDao(
                this,
                0
            )
        // Built with the same arguments as MainActivity's DependencyDao; the result of the
        // Ads_status comparison is not stored.
        prefs = DependencyDao(this, 2).also {
            it.getStringPreference("Ads_status") == "true"
        }
        wallpapers = ArrayList()
        emptyView = findViewById(R.id.empty_view)
        this.recyclerView = findViewById(R.id.homeList)
        // GridLayoutManager rejects a span count below 1, so this preference must hold a positive
        // value before this screen opens.
        val columns = prefs!!.getIntPreference("wallpaperColumns")
        recyclerView.layoutManager = GridLayoutManager(this, columns)
        recyclerView.setHasFixedSize(true)
        // The adapter needs a list at construction; the real favourites replace these items a few
        // lines later.
        adapter = WallpaperAdapter(this, wallpapers ?: arrayListOf(), 2)
        recyclerView.adapter = adapter
        wallpapers = favoriteStore!!.getFavorites()
        adapter.items = wallpapers ?: arrayListOf()
        adapter.notifyDataSetChanged()
        // The empty view is set here; onResume shows it again when the last item was removed.
        if (wallpapers!!.size == 0) {
            emptyView!!.setVisibility(View.VISIBLE)
        } else {
            emptyView!!.setVisibility(View.GONE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This also runs right after onCreate, so a non-empty list is fetched a second time on first
     * show. An empty list is left as is, with emptyView still visible. A reload that comes back
     * empty shows emptyView, but this branch never hides it.
     */
    override fun onResume() {
        if (wallpapers!!.size != 0) {
            wallpapers = favoriteStore!!.getFavorites()
            adapter.items = wallpapers ?: arrayListOf()
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            if (wallpapers!!.size == 0) emptyView!!.setVisibility(View.VISIBLE)
        }
        super.onResume()
    }
}
