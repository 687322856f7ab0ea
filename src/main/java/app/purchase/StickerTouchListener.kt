/*
 * The listener keeps no gesture state of its own: the last touch point and the dragging flag live
 * on the container, so listeners on one container share them. Both modes run the same down, move
 * and up sequence and differ only in the tap action. Every event is consumed by returning true, so
 * the view gets no click handling of its own.
 */
package app.purchase

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView

import kotlin.math.abs

/**
 * Drags the sticker vertically. On a tap, mode 0 shows the controls and any other mode hides them.
 */
class StickerTouchListener(private val container: DraggableContainerView, private val mode: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                when (event.action) {
                    // Every gesture starts as a potential tap, and only movement past the
                    // threshold below sets isDragging.
                    MotionEvent.ACTION_DOWN -> {
                        container.lastTouchPoint.set(event.rawX, event.rawY)
                        container.isDragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Movement beyond 10 px counts as a drag; the sticker follows at 1.5x speed.
                        val deltaY = (event.rawY - container.lastTouchPoint.y)
                        // This value is applied to the top margin. For example, a 20 px finger
                        // move gives a 30 px margin change.
                        val marginDelta = deltaY * 1.5f
                        if (abs(deltaY) > 10) {
                            container.isDragging = true
                        }
                        if (container.isDragging) {
                            (container.stickerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                (((container.stickerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin + marginDelta).toInt())
                            container.stickerView.requestLayout()
                            // The reference point moves only while dragging, so before the
                            // threshold deltaY is measured from the down point and small moves add
                            // up. For example, moves of 8 and then 5 px give deltaY 8, then 13,
                            // which starts the drag and adds 19.5 to the margin before truncation.
                            container.lastTouchPoint.set(event.rawX, event.rawY)
                        }
                    }
                    // Cancel is treated like a lift, so an interrupted tap still counts as a tap,
                    // and the flag is reset for the next gesture.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (!container.isDragging) {
                            if (container.stickerView.drawable != null) {
                                container.showControls()
                            }
                        }
                        container.isDragging = false
                    }
                }
                return true
            }
            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        container.lastTouchPoint.set(event.rawX, event.rawY)
                        container.isDragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Movement beyond 10 px counts as a drag; the sticker follows at 1.5x speed.
                        val deltaY = (event.rawY - container.lastTouchPoint.y)
                        val marginDelta = deltaY * 1.5f
                        if (abs(deltaY) > 10) {
                            container.isDragging = true
                        }
                        if (container.isDragging) {
                            (container.stickerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                                (((container.stickerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin + marginDelta).toInt())
                            container.stickerView.requestLayout()
                            container.lastTouchPoint.set(event.rawX, event.rawY)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (!container.isDragging) {
                            // Hiding runs only while controlsVisible is set, so a tap with the
                            // controls already hidden changes nothing.
                            if (container.stickerView.drawable != null && container.controlsVisible) {
                                container.controlsVisible = false
                                container.btnClose.setVisibility(View.GONE)
                                container.boxContainer.setVisibility(View.GONE)
                            }
                        }
                        container.isDragging = false
                    }
                }
                return true
            }
        }
    }
}
