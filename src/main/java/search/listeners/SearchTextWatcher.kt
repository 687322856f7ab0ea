package search.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Filterable
import com.miguelcatalan.materialsearchview.MaterialSearchView

/**
 * @property searchView The MaterialSearchView whose query text is watched.
 */
class SearchTextWatcher(
    val searchView: MaterialSearchView,
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Does nothing
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        searchView.H = s
        // Filtering runs only when J is Filterable, and searchView receives the results.
        if (searchView.J != null && searchView.J is Filterable) {
            (searchView.J as Filterable).filter.filter(s, searchView)
        }

        // H is reassigned from B's current text after filtering, and E is shown only while that
        // text is non-empty.
        searchView.H = searchView.B.text
        val isEmpty = TextUtils.isEmpty(searchView.H)
        if (!isEmpty) {
            searchView.E.setVisibility(View.VISIBLE)
        } else {
            searchView.E.setVisibility(View.GONE)
        }
        searchView.f(isEmpty)

        if (searchView.I != null && !TextUtils.equals(
                s,
                searchView.G
            )
        ) {
            searchView.I.onQueryTextChange(
                s.toString()
            )
        }

        searchView.G = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // Does nothing
    }
}
