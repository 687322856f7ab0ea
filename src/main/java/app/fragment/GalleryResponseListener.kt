/*
 * Handles wallpaper request results for a GalleryFragment, with mode picking the behavior. Mode 0
 * parses the JSON array at once into WallpaperItem objects appended to the fragment's wallpapers
 * list. Other modes hand the array to DelayedListUpdate one second later. Errors in every mode set
 * loadFinished, stop the spinner and show the fragment's retry snackbar.
 */
package app.fragment

import android.os.Handler
import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import app.dispatch.DelayedListUpdate
import app.quote.WallpaperItem
import org.json.JSONArray
import org.json.JSONException

class GalleryResponseListener(
    val owner: GalleryFragment,
    val mode: Int
) : Response.Listener<Any>, Response.ErrorListener {
    override fun onResponse(response: Any?) {
        when (mode) {
            0 -> {
                // A non-array response throws ClassCastException. A null response still marks
                // loading finished and stops the spinner without adding items.
                val result = response as JSONArray?
                owner.setRefreshing(false)
                // Set before parsing, so the fragment treats this load as done even if every
                // element fails to parse.
                owner.loadFinished = true
                if (result != null) {
                    if (result.length() <= 0) {
                        owner.noItemLayout.visibility = View.VISIBLE
                    } else {
                        for (i in 0 until result.length()) {
                            try {
                                val jsonObject = result.getJSONObject(i)
                                // Overwritten on every element and read before the other keys, so
                                // startPage ends as the last element's "no". For elements whose
                                // "no" values are 10, 11 and 12, it ends as 12 even if that last
                                // element then fails on a missing key.
                                owner.startPage = jsonObject.getString("no")
                                val imageId = jsonObject.getString("image_id")
                                val imageUpload = jsonObject.getString("image_upload")
                                val imageName = jsonObject.getString("image_name")
                                val type = jsonObject.getString("type")
                                val prime = jsonObject.getString("prime")
                                val author = jsonObject.getString("author")
                                val authorLink = jsonObject.getString("author_link")
                                val categoryId = jsonObject.getString("category_id")
                                val categoryName = jsonObject.getString("category_name")
                                val pngStatus = jsonObject.getString("png_status")
                                val pngImages = jsonObject.getString("png_images")
                                // This local shadows the listener's mode only inside the loop; the
                                // when branch was already chosen.
                                val mode = jsonObject.getString("mode")
                                val modeImage = jsonObject.getString("mode_image")
                                val thum = jsonObject.getString("thum")
                                val thumStatus = jsonObject.getString("thum_status")
                                val color = jsonObject.getString("color")
                                val bgColor = jsonObject.getString("bg_color")
                                // The arguments are positional and must match the order of
                                // WallpaperItem's constructor.
                                val wallpaper = WallpaperItem(
                                    imageId,
                                    imageName,
                                    imageUpload,
                                    type,
                                    prime,
                                    author,
                                    authorLink,
                                    categoryId,
                                    categoryName,
                                    pngStatus,
                                    pngImages,
                                    mode,
                                    modeImage,
                                    thumStatus,
                                    thum,
                                    color,
                                    bgColor
                                )
                                owner.wallpapers.add(wallpaper)
                                owner.adapter.notifyDataSetChanged()
                            } catch (e: JSONException) {
                                // A missing key skips only that element; fields already read from
                                // it, such as startPage, stay changed.
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }

            else -> {
                // Only the cast happens now, so a non-array response throws here rather than in
                // the delayed task.
                val result = response as JSONArray?
                val handler = Handler()
                // Posted to the calling thread's looper; the runnable holds the fragment until it
                // runs.
                val runnable = DelayedListUpdate(owner, 1, result)
                handler.postDelayed(runnable, 1000)
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        when (mode) {
            // Mode 1 errors leave progressBar as it is.
            1 -> {
                owner.loadFinished = true
                owner.setRefreshing(false)
                GalleryFragment.showRetrySnackbar(owner)
            }

            else -> {
                owner.progressBar.visibility = View.GONE
                owner.setRefreshing(false)
                owner.loadFinished = true
                GalleryFragment.showRetrySnackbar(owner)
            }
        }
    }
}
