/*
 * Parses a JSON array of PNG sets into holder.pngSets and, once the pager, its adapter and the tab
 * layout all exist, hides the progress indicator and refreshes the pager at
 * PngHolder.selectedPage.
 */
package app.fragment

import android.view.View
import com.android.volley.Response
import app.quote.PngSet
import org.json.JSONArray
import org.json.JSONException
import app.ui.PngHolder

class PngsResponseListener(val holder: PngHolder) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        val jsonArray = response as JSONArray
        // An empty array changes nothing, so the progress indicator stays as it was.
        if (jsonArray.length() > 0) {
            val length = jsonArray.length()
            for (i in 0 until length) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // An element lacking "id", "name" or "pngs" throws here and is skipped; only
                    // pngs is kept in the new PngSet.
                    val id = jsonObject.getString("id")
                    val name = jsonObject.getString("name")
                    val pngs = jsonObject.getString("pngs")
                    val pngSet = PngSet()
                    pngSet.pngs = pngs
                    // Sets are appended and never cleared here, so each response adds to those
                    // already held.
                    holder.pngSets.add(pngSet)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            val pager = holder.viewPager
            val adapter = holder.pagerAdapter
            val tabs = holder.tabLayout
            if (pager != null && adapter != null && tabs != null) {
                holder.progressIndicator!!.visibility = View.GONE
                adapter.notifyDataSetChanged()
                pager.setCurrentItem(PngHolder.selectedPage)
                val currentAdapter = pager.getAdapter()
                currentAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
