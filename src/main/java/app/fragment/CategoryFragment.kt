/*
 * Shows categories in a swipe-to-refresh grid, fetched from AppConstants.categoryUrl the first
 * time the fragment becomes visible. onCreateView must run before the other methods, because it
 * sets every lateinit view, the shared list and the connection checker. Results arrive through
 * CategoryResponseListener, which appends to categoryList and calls back into setRefreshing and
 * showError. CategoryRefreshTask carries deferred work back into this fragment.
 */
package app.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.ApiJsonRequest
import app.dispatch.ClickHandler
import app.dispatch.DispatchListener
import app.purchase.AppConstants
import app.purchase.ContextHelper
import app.quote.CategoryItem
import app.wallpaper.CategoryAdapter
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication
import com.zennolix.app.arabic.wallpapers.R
import com.google.android.material.snackbar.Snackbar

class CategoryFragment : androidx.fragment.app.Fragment() {

    lateinit var parentLayout: RelativeLayout
    /**
     * Guards the single automatic fetch; nothing here resets it.
     */
    var hasLoaded: Boolean = false
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: CategoryAdapter
    lateinit var categoryList: ArrayList<CategoryItem>
    lateinit var connectionChecker: ContextHelper
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var noItemView: View
    lateinit var rootView: View

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true
            loadCategories()
        }
    }

    /**
     * When online, this queues a request whose success and error callbacks are two separate
     * CategoryResponseListener instances bound to this fragment; nothing is queued if
     * MyApplication.instance is null. When offline, it stops the spinner and binds a new adapter
     * to the existing list, so items already loaded stay on screen.
     */
    fun loadCategories() {
        if (connectionChecker.isNetworkConnected()) {
            val request = ApiJsonRequest(
                AppConstants.categoryUrl, null, CategoryResponseListener(this),
                CategoryResponseListener(this),
                5
            )
            val app = MyApplication.instance
            app?.addToRequestQueue(request)
        } else {
            setRefreshing(false)
            adapter = CategoryAdapter(requireContext(), categoryList)
            recyclerView.setAdapter(adapter)
        }
    }

    /**
     * The snackbar stays until it is dismissed or its retry action, handled by ClickHandler in
     * mode 1, is tapped.
     */
    fun showError() {
        val loadingSnack = Snackbar.make(
            parentLayout, resources.getString(R.string.error_loading_more_wallpaper), Snackbar.LENGTH_INDEFINITE
        )
        loadingSnack.setAction(resources.getString(R.string.retry), ClickHandler(1, this))
        loadingSnack.show()
    }

    /**
     * The list is cleared first because the response listener only appends. The fetch itself runs
     * one second later through CategoryRefreshTask mode 1.
     */
    fun reload() {
        if (connectionChecker.isNetworkConnected()) {
            noItemView.visibility = View.GONE
            categoryList.clear()
            adapter.notifyDataSetChanged()
            val handler = Handler()
            val runnable = CategoryRefreshTask(this, 1)
            handler.postDelayed(runnable, 1000)
        } else {
            setRefreshing(false)
            showError()
        }
    }

    /**
     * Turning the spinner on is immediate. Turning it off is posted with zero delay to the calling
     * thread's looper, so it happens after the current message finishes.
     */
    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            swipeRefreshLayout.setRefreshing(true)
        } else {
            val handler = Handler()
            val runnable = CategoryRefreshTask(this, 0)
            handler.postDelayed(runnable, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {

        rootView = inflater.inflate(R.layout.fragment_categories, container, false)

        parentLayout = rootView.findViewById(R.id.parent_layout)
        noItemView = rootView.findViewById(R.id.no_item_view)

        connectionChecker = ContextHelper(requireContext(), 0)
        // Turns the options menu on and refreshes it while the fragment is added and shown.
        if (!hasOptionsMenu()) {
            setHasOptionsMenu(true)
            if (isAdded && !isHidden) {
                requireActivity().invalidateOptionsMenu()
            }
        }

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_category)
        swipeRefreshLayout.setColorSchemeResources(R.color.your_refresh_color)
        // The spinner shows before the first fetch; the off call comes from the response listener
        // or from the offline branch of loadCategories.
        setRefreshing(true)

        recyclerView = rootView.findViewById(R.id.recycler_view_category)
        // The progress layout is only required to be present.
        rootView.findViewById(R.id.progressBar) as RelativeLayout
        categoryList = ArrayList()
        adapter = CategoryAdapter(requireContext(), categoryList)

        requireActivity()
        recyclerView.setLayoutManager(GridLayoutManager(requireActivity(), resources.getInteger(R.integer.recycler_grid)))
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
        swipeRefreshLayout.setOnRefreshListener(DispatchListener(4, this))

        return rootView
    }
}
