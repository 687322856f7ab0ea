/*
 * Feeds a ViewPager from the PNG sets kept in a PngHolder, one page per set, each page a
 * one-column grid of that set's PNG image strings. The page count is read live from
 * holder.pngSets, so appending sets and calling notifyDataSetChanged grows the pager. Each page's
 * WallpaperAdapter gets a PngsResponseListener over the same holder as its extra.
 */
package app.fragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.wallpaper.WallpaperAdapter
import com.zennolix.app.arabic.wallpapers.R
import org.json.JSONArray
import org.json.JSONException
import app.ui.PngHolder

class PngPagerAdapter(val holder: PngHolder, context: Context) : PagerAdapter() {

    val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return holder.pngSets.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_png_page, container, false)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view_wallpaper)

        val layoutManager = GridLayoutManager(container.context, 1)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)

        // A parse failure keeps what was read before it: a bad pngs string gives an empty page,
        // and a bad element at index 2 keeps elements 0 and 1.
        val items = ArrayList<String>()
        try {
            val pngsJson = holder.pngSets[position].pngs
            val jsonArray = JSONArray(pngsJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                items.add(jsonArray.getJSONObject(i).getString("png_image"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val adapter = WallpaperAdapter(holder.activity as Activity, items)
        recyclerView.setAdapter(adapter)
        // extra is set after setAdapter, so adapter.notifyDataSetChanged() is called again to notify it.
        adapter.extra = PngsResponseListener(holder)
        adapter.notifyDataSetChanged()
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The returned RecyclerView is the key that destroyItem later casts back to View and
        // removes.
        return recyclerView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by identity because instantiateItem returns the RecyclerView it added as the key.
        return view === obj
    }
}
