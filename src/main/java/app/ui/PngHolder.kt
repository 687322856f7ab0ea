package app.ui

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.quote.PngSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout

/**
 * State of the details screen's sticker sheet: the png sets loaded at start, and the sheet's views
 * once it has been opened. The selected tab is kept across openings of the sheet.
 */
class PngHolder {
    var activity: Any? = null
    var pngSets = ArrayList<PngSet>()
    /**
     * The view fields stay null until the sheet is first opened.
     */
    var viewPager: ViewPager? = null
    var pagerAdapter: PagerAdapter? = null
    var tabLayout: TabLayout? = null
    var progressIndicator: LinearProgressIndicator? = null
    var listener: Any? = null
    var dialog: BottomSheetDialog? = null

    /**
     * Static, so selectedPage outlives any one holder and sheet; both start at 0, the first tab.
     */
    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var selectedPage = 0
    }
}
