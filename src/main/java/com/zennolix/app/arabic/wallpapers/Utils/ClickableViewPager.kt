package com.zennolix.app.arabic.wallpapers.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import androidx.viewpager.widget.ViewPager
import app.purchase.TouchListener
import app.view.TapGestureListener

/**
 * The details screen's ViewPager; its touches also go to a GestureDetector whose single taps
 * (TapGestureListener mode 1) are taken as handled.
 */
class ClickableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    init {
        // Touches go to the detector. Single taps in mode 1 are consumed, so the pager does not
        // handle them as well.
        setOnTouchListener(TouchListener(0, GestureDetector(context, TapGestureListener(1, this))))
    }
}
