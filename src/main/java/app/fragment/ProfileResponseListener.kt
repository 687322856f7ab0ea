/*
 * Turns the JSON arrays returned for ProfileFragment's wallpaper requests into list items and
 * updates that fragment's loading state on success or failure. It has no slider or "hide"
 * handling. Kind 0 parses the first page straight into owner.wallpapers, and every other success
 * kind hands the array to DelayedListUpdate. Errors end the refresh, set loadComplete back to true
 * and show the fragment's retry snackbar.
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

/**
 * Same pattern as HomeResponseListener for ProfileFragment: kind 0 is the first page, any other
 * success kind is a later page, and error kind 1 leaves the progress bar alone.
 */
class ProfileResponseListener : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Fragment whose public lateinit fields every branch uses, so its views must exist before a
     * callback arrives.
     */
    val owner: ProfileFragment

    // Selects which request of the fragment this instance answers
    val kind: Int

    constructor(fragment: ProfileFragment, kind: Int) {
        owner = fragment
        this.kind = kind
    }

    override fun onResponse(response: Any?) {
        // Non-null for every kind, so a null response throws at the cast in either branch.
        val jsonArray: JSONArray
        var page: String
        var imageId: String
        var imageUpload: String
        var imageName: String
        var type: String
        var prime: String
        var author: String
        var authorLink: String
        var categoryId: String
        var categoryName: String
        var pngStatus: String
        var pngImages: String
        var modeValue: String
        var modeImage: String
        var thum: String
        var thumStatus: String
        var color: String
        var bgColor: String
        when (kind) {
            0 -> {
                jsonArray = response as JSONArray
                // Refresh state ends before parsing, so an empty page, or one whose elements all
                // fail, still stops the spinner and allows the next load.
                owner.setRefreshing(false)
                owner.loadComplete = true
                // An empty array only reveals noItemLayout; the list is left as it was.
                if (jsonArray.length() <= 0) {
                    owner.noItemLayout.visibility = View.VISIBLE
                } else {
                    val length = jsonArray.length()
                    for (index in 0 until length) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(index)
                            // "no" is read before the other keys, so owner.page advances even for
                            // an element the catch later drops; elements numbered 7, 8, 9 leave
                            // "9".
                            page = jsonObject.getString("no")
                            owner.page = page
                            imageId = jsonObject.getString("image_id")
                            imageUpload = jsonObject.getString("image_upload")
                            imageName = jsonObject.getString("image_name")
                            type = jsonObject.getString("type")
                            prime = jsonObject.getString("prime")
                            author = jsonObject.getString("author")
                            authorLink = jsonObject.getString("author_link")
                            categoryId = jsonObject.getString("category_id")
                            categoryName = jsonObject.getString("category_name")
                            pngStatus = jsonObject.getString("png_status")
                            pngImages = jsonObject.getString("png_images")
                            modeValue = jsonObject.getString("mode")
                            modeImage = jsonObject.getString("mode_image")
                            thum = jsonObject.getString("thum")
                            thumStatus = jsonObject.getString("thum_status")
                            color = jsonObject.getString("color")
                            bgColor = jsonObject.getString("bg_color")
                            val item = WallpaperItem(
                                imageId, imageName, imageUpload, type, prime, author, authorLink,
                                categoryId, categoryName, pngStatus, pngImages, modeValue, modeImage,
                                thumStatus, thum, color, bgColor
                            )
                            owner.wallpapers.add(item)
                            // Notified once per added item rather than once per page.
                            owner.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                jsonArray = response as JSONArray
                val handler = Handler()
                // This uses code 4 for DelayedListUpdate, while HomeResponseListener uses 3, and
                // delays the update by 1000 ms.
                handler.postDelayed(DelayedListUpdate(owner, 4, jsonArray), 1000L)
            }
        }
    }

    /**
     * Kind 1 is the first-page failure; any other kind also hides progressBar before the same
     * refresh reset and snackbar.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            1 -> {
                owner.loadComplete = true
                owner.setRefreshing(false)
                ProfileFragment.showErrorSnackbar(owner)
            }
            else -> {
                owner.progressBar.visibility = View.GONE
                owner.setRefreshing(false)
                owner.loadComplete = true
                ProfileFragment.showErrorSnackbar(owner)
            }
        }
    }
}
