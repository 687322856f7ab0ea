package app.fragment

import androidx.viewpager.widget.ViewPager
import app.ui.PngHolder

/** Remembers the sticker sheet's selected tab, so the sheet reopens on it. */
class StickerPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Kept on PngHolder rather than in this listener, so the value outlives this listener
        // instance.
        PngHolder.selectedPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
