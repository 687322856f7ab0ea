package com.zennolix.app.arabic.wallpapers.Utils

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.dispatch.ClickHandler
import app.purchase.StickerTouchListener
import com.zennolix.app.arabic.wallpapers.R

/**
 * The sticker layer of the details screen: one sticker image that can be dragged up and down
 * (StickerTouchListener mode 0). A tap on it shows a frame and a close button; a tap elsewhere on
 * the layer hides them (mode 1); the close button removes the sticker (ClickHandler kind 6).
 */
class DraggableContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val stickerView = ImageView(context)
    val boxContainer = View(context)
    val btnClose = ImageView(context)
    val lastTouchPoint = PointF()
    var isDragging = false
    var controlsVisible = false

    init {
        stickerView.adjustViewBounds = true
        // Full width with its natural height; reset() moves it back up by setting its top margin
        // to 0.
        addView(stickerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only a 3 px white stroke with no fill, so the sticker shows through the frame.
        boxContainer.background = GradientDrawable().apply { setStroke(3, Color.WHITE) }
        boxContainer.visibility = View.GONE
        // Added between the sticker and the close button, so the frame draws over the sticker and
        // the button over both.
        addView(boxContainer)
        btnClose.setImageResource(R.drawable.ic_close)
        btnClose.visibility = View.GONE
        addView(btnClose, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        stickerView.setOnTouchListener(StickerTouchListener(this, 0))
        // Touches on the layer outside the sticker go to mode 1, which hides the controls.
        setOnTouchListener(StickerTouchListener(this, 1))
        btnClose.setOnClickListener(ClickHandler(6, this))
    }

    // The frame and the close button follow the sticker wherever it was dragged.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Placed by hand after super, so the frame covers the sticker's current bounds. For
        // example, a sticker at top 200 gives a frame from 200 to its bottom.
        boxContainer.layout(stickerView.left, stickerView.top, stickerView.right, stickerView.bottom)
        // The close button sits in the sticker's top-right corner, at its measured size.
        btnClose.layout(stickerView.right - btnClose.measuredWidth, stickerView.top, stickerView.right, stickerView.top + btnClose.measuredHeight)
    }

    fun setStickerImage(drawable: Drawable) {
        // Every new sticker makes the whole layer visible again.
        visibility = View.VISIBLE
        stickerView.setImageDrawable(drawable)
    }

    /** Tints the sticker with the wallpaper's colour. */
    fun setStickerColor(color: Int) {
        // The colour filter tints every non-transparent pixel with this one colour.
        stickerView.setColorFilter(color)
    }

    fun showControls() {
        controlsVisible = true
        btnClose.visibility = View.VISIBLE
        boxContainer.visibility = View.VISIBLE
    }

    /** Puts the sticker back at the top and hides the controls. */
    fun reset() {
        (stickerView.layoutParams as MarginLayoutParams).topMargin = 0
        // requestLayout applies the new margin; onLayout then moves the frame and the button with
        // the sticker.
        stickerView.requestLayout()
        controlsVisible = false
        btnClose.visibility = View.GONE
        boxContainer.visibility = View.GONE
    }
}
