/*
 * Handles both outcomes of the category request for one CategoryFragment. A successful JSON array
 * is turned, element by element, into CategoryItem objects appended to the fragment's
 * categoryList. A failure stops the spinner and shows the retry snackbar.
 */
package app.fragment

import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import app.quote.CategoryItem
import org.json.JSONArray
import org.json.JSONException

class CategoryResponseListener(val fragment: CategoryFragment) :
    Response.Listener<Any>, Response.ErrorListener {
    override fun onResponse(response: Any?) {
        // A non-array response throws ClassCastException here; a null response only stops the
        // spinner.
        val result = response as JSONArray?
        fragment.setRefreshing(false)
        if (result != null) {
            // An empty array shows the no-items view and adds nothing.
            if (result.length() <= 0) {
                fragment.noItemView.visibility = View.VISIBLE
            } else {
                for (i in 0 until result.length()) {
                    try {
                        // An element missing any of the six keys throws JSONException and is
                        // skipped, while later elements still load; for example, three elements
                        // where the second lacks category_link add two categories.
                        val jsonObject = result.getJSONObject(i)
                        val id = jsonObject.getString("category_id")
                        val name = jsonObject.getString("category_name")
                        val image = jsonObject.getString("category_image")
                        val nameAr = jsonObject.getString("category_name_ar")
                        val type = jsonObject.getString("category_type")
                        val link = jsonObject.getString("category_link")
                        val category = CategoryItem()
                        category.id = id
                        category.name = name
                        category.image = image
                        category.nameAr = nameAr
                        category.link = link
                        category.type = type
                        fragment.categoryList.add(category)
                        // The adapter is notified after each add, so the grid grows as the loop
                        // runs.
                        fragment.adapter.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        fragment.setRefreshing(false)
        fragment.showError()
    }
}
