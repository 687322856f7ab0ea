/*
 * Receives Volley success and error callbacks for DesktopFragment's wallpaper requests, with
 * `kind` choosing the branch. On kind 0 success, the JSONArray is parsed into WallpaperItem
 * objects appended to the fragment's list. On success for any other kind, the response goes to
 * DelayedListUpdate after one second. Every error resets the fragment's loading state and shows
 * the retry snackbar.
 */
package app.fragment

import android.os.Handler
import android.view.View
import app.dispatch.DelayedListUpdate
import app.quote.WallpaperItem
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONException

// kinds 0 and 1 answer the first page request, other kinds answer the "load more" request
class DesktopResponseListener(val owner: DesktopFragment, val kind: Int) : Response.Listener<Any>, Response.ErrorListener {

    override fun onResponse(response: Any?) {
        // The cast expects Volley to deliver a JSONArray or null. In kind 0, a null response skips
        // parsing entirely.
        val response = response as JSONArray?
        when (kind) {
            0 -> {
                // Both are set before parsing, so they also happen when the array is null or
                // empty.
                owner.setRefreshing(false)
                owner.loadFinished = true
                if (response != null) {
                    if (response.length() > 0) {
                        for (position in 0 until response.length()) {
                            // Each element is parsed separately: a missing key skips only that
                            // element. For example, 10 elements with one lacking "author_link" add
                            // 9 items.
                            try {
                                val jsonData = response.getJSONObject(position)
                                val urlThumbnail = jsonData.getString("wallpaper_image")
                                val urlFull = jsonData.getString("wallpaper_prime")
                                val authorName = jsonData.getString("wallpaper_author")
                                val authorUrl = jsonData.getString("author_link")
                                owner.wallpapers.add(WallpaperItem(urlThumbnail, urlFull, authorName, authorUrl))
                                // The adapter is notified after every added item, inside the loop.
                                owner.adapter.notifyDataSetChanged()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    } else {
                        // Only an empty array shows the no-item view. A null response leaves it
                        // hidden.
                        owner.noItemLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // The possibly null response is passed on unchanged, and the list update runs 1000
                // ms later.
                Handler().postDelayed(DelayedListUpdate(owner,2, response),1000)
            }
        }

    }

    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            // A first-page failure leaves progressBar alone. The other branch also hides the
            // progressBar that loadMore made visible.
            1 -> {
                owner.loadFinished = true
                owner.setRefreshing(false)
                DesktopFragment.showRetrySnackbar(owner)
            }
            else -> {
                owner.progressBar.visibility = View.GONE
                owner.setRefreshing(false)
                owner.loadFinished = true
                DesktopFragment.showRetrySnackbar(owner)
            }
        }

    }


}
