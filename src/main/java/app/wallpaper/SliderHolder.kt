package app.wallpaper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dispatch.ImagePagerAdapter
import app.dispatch.PageChangeListener
import appset.ActionRunnable
import com.zennolix.app.arabic.wallpapers.R

/**
 * The slider row of the home list: a ViewPager of SliderItem pages that ActionRunnable kind 4
 * moves on every autoScrollDelay ms, except while the user drags it (PageChangeListener kind 2
 * sets autoScrolling).
 */
class SliderHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField var autoScrolling = false
    @JvmField var pagerAdapter: ImagePagerAdapter? = null
    @JvmField var currentPage = 0
    @JvmField val pager: ViewPager = view.findViewById(R.id.item_slider_pager)
    /**
     * On the main looper, so the tick runs on the UI thread and may move the pager.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var autoScrollDelay = 4000L
    private val tick = ActionRunnable(4, this)

    init {
        pager.addOnPageChangeListener(PageChangeListener(2, this))
    }

    /** Shows sliders (a new pager adapter only for a new list) and restarts the tick. */
    fun bind(activity: Activity, sliders: ArrayList<*>) {
        val adapter = pagerAdapter
        // Identity check: the same list object only refreshes the existing adapter instead of
        // resetting the pager.
        if (adapter == null || adapter.source !== sliders) {
            pagerAdapter = ImagePagerAdapter(activity, sliders)
            pager.adapter = pagerAdapter
        } else {
            adapter.notifyDataSetChanged()
        }
        // Removing first keeps only one tick pending, so repeated binds never speed up the
        // auto-scroll.
        stop()
        handler.postDelayed(tick, autoScrollDelay)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
