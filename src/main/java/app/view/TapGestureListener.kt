/*
 * Routes gestures by mode. Mode 1 consumes confirmed single taps on a ClickableViewPager, and mode
 * 0 forwards long presses of a ZoomHolder to its listener while leaving flings unconsumed. Other
 * modes keep the SimpleOnGestureListener defaults.
 */
package app.view

import android.view.GestureDetector
import android.view.MotionEvent
import com.zennolix.app.arabic.wallpapers.Utils.ClickableViewPager

class TapGestureListener(val mode: Int, val target: Any) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (mode) {
            1 -> {
                // The cast throws ClassCastException if target is another type; otherwise the tap
                // is always consumed.
                target as ClickableViewPager
                true
            }

            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (mode) {
            0 -> {
                val holder = target as ZoomHolder
                // No call is made when onLongClickListener is null.
                holder.onLongClickListener?.onLongClick(holder.targetView)
            }

            else -> super.onLongPress(e)
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (mode) {
            0 -> {
                val holder = target as ZoomHolder
                // Returning false lets the fling reach other handlers.
                false
            }

            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }
}
