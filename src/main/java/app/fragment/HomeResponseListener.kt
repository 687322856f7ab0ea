/*
 * Turns the JSON arrays returned for HomeFragment's requests into list items and updates the
 * fragment's loading state when a request ends or fails. In onResponse, kind 0 parses the first
 * page, kind 2 hands a later page to DelayedListUpdate after one second, and any other kind
 * rebuilds the slider list. In onErrorResponse, kind 1 is the first-page failure and any other
 * kind also hides progressBar. The slider branch starts the first-page load, and the first-page
 * branch gives the slider list to the adapter.
 */
package app.fragment

import android.os.Handler
import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import app.dispatch.DelayedListUpdate
import app.quote.SliderItem
import app.quote.WallpaperItem
import org.json.JSONArray
import org.json.JSONException

/**
 * Serves as both the success and the error callback of a request; kind picks the branch in each,
 * so one class covers the first page, the next page and the slider load of HomeFragment.
 */
class HomeResponseListener : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Fragment whose public fields every branch reads and writes; its lateinit fields throw if a
     * callback arrives before onCreateView has run.
     */
    val owner: HomeFragment

    // Selects which request of the fragment this instance answers
    val kind: Int

    constructor(fragment: HomeFragment, kind: Int) {
        owner = fragment
        this.kind = kind
    }

    override fun onResponse(response: Any?) {
        // Nullable only for the slider branch, which accepts a null response; the page branches
        // cast to a non-null JSONArray and throw on null.
        val jsonArray: JSONArray?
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
                // When the "hide" preference is 1, the adapter gets the current slider list as
                // extra and a placeholder with viewType 3 is appended ahead of this page's items,
                // even when the page is empty.
                if (owner.preferences.getIntPreference("hide") == 1) {
                    val adapter = owner.adapter
                    adapter.extra = owner.sliders
                    adapter.notifyDataSetChanged()
                    val item = WallpaperItem()
                    item.viewType = 3
                    owner.wallpapers.add(item)
                }
                // Refresh state ends before parsing, so an empty page, or one whose elements all
                // fail to parse, still stops the spinner and allows new loads.
                owner.setRefreshing(false)
                owner.loadComplete = true
                // For an empty array only the no-item view is shown; nothing is added beyond the
                // optional placeholder.
                if (jsonArray.length() <= 0) {
                    owner.noItemLayout.visibility = View.VISIBLE
                } else {
                    val length = jsonArray.length()
                    for (index in 0 until length) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(index)
                            // "no" is read first, so an element missing a later key still advances
                            // owner.page even though the catch below drops its item.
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
                            // Argument order differs from read order: imageName comes before
                            // imageUpload, and thumStatus before thum.
                            val item = WallpaperItem(
                                imageId, imageName, imageUpload, type, prime, author, authorLink,
                                categoryId, categoryName, pngStatus, pngImages, modeValue, modeImage,
                                thumStatus, thum, color, bgColor
                            )
                            owner.wallpapers.add(item)
                            // The adapter is notified after every added item, not once per page.
                            owner.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                jsonArray = response as JSONArray
                val handler = Handler()
                // Handler() binds to the calling thread's looper; the array is passed on with code
                // 3 after 1000 ms, and this branch changes no fragment state itself.
                handler.postDelayed(DelayedListUpdate(owner, 3, jsonArray), 1000L)
            }
            else -> {
                // The old slider list is emptied first, so a null response leaves it empty and
                // starts no wallpaper load.
                jsonArray = response as JSONArray?
                if (owner.sliders.size != 0) {
                    owner.sliders.clear()
                }
                if (jsonArray != null) {
                    // The first-page load is triggered before this response's sliders are parsed;
                    // a false loadComplete means a wallpaper request is already in flight, so none
                    // is added.
                    if (owner.loadComplete) {
                        owner.loadWallpapers()
                    }
                    if (jsonArray.length() > 0) {
                        val length = jsonArray.length()
                        for (index in 0 until length) {
                            try {
                                val jsonObject = jsonArray.getJSONObject(index)
                                val sliderId = jsonObject.getString("slider_id")
                                val sliderName = jsonObject.getString("slider_name")
                                val sliderImage = jsonObject.getString("slider_image")
                                val sliderLink = jsonObject.getString("slider_link")
                                val sliderType = jsonObject.getString("slider_type")
                                val sliderCategory = jsonObject.getString("slider_category")
                                val sliderNameAr = jsonObject.getString("slider_name_ar")
                                val sliderWallpaper = jsonObject.getString("slider_wallpaper")
                                val item = SliderItem(
                                    sliderId, sliderName, sliderImage, sliderLink, sliderType,
                                    sliderCategory, sliderNameAr, sliderWallpaper
                                )
                                // owner.sliders is the same list the first-page branch gives the
                                // adapter as extra, so adding here changes what the adapter holds.
                                owner.sliders.add(item)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches end the refresh, allow new loads and show the retry snackbar; only the other
     * branch, reached by next-page kind 3, also hides the progressBar that loadNextPage showed.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            1 -> {
                HomeFragment.showErrorSnackbar(owner)
                owner.loadComplete = true
                owner.setRefreshing(false)
            }
            else -> {
                owner.progressBar.visibility = View.GONE
                owner.setRefreshing(false)
                owner.loadComplete = true
                HomeFragment.showErrorSnackbar(owner)
            }
        }
    }
}
