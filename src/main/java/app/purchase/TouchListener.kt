package app.purchase

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import gesture.DoubleTapTracker

/**
 * Index 0 passes events to a GestureDetector; any other index expects a DoubleTapTracker and tracks
 * taps itself.
 */
class TouchListener(
    private val index: Int,
    private val target: Any
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (index) {
            0 -> {
                (target as GestureDetector).onTouchEvent(event)

            }

            else -> {

                val tracker = target as DoubleTapTracker

                // Check for a completed tap
                val action = event!!.action
                // Only the finger lift counts as a tap; down and move events pass through
                // untouched.
                if (action == MotionEvent.ACTION_UP) {
                    val timeSinceLastTap = System.currentTimeMillis() - tracker.lastTapTime
                    // Example: taps 250 ms apart keep the pending state, while 400 ms apart resets
                    // it; a negative gap means the clock moved back.
                    if (timeSinceLastTap < 0 || timeSinceLastTap > 300) {
                        // A negative or too long gap since the last tap cannot make a double tap,
                        // so the waiting state is reset.
                        tracker.tapPending = false
                    }

                    tracker.handleTap()
                    tracker.tapPending = true
                    tracker.lastTapTime = System.currentTimeMillis()
                }

                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false

            }
        }

        return false

    }
}
