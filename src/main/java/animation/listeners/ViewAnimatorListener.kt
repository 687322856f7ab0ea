/*
 * Acts as one animator update listener for several kinds of target: on each frame, kind picks a
 * branch and value is cast to that branch's type, so a kind that does not match its value fails on
 * the first frame. Kinds 0, 1 and 4 read animatedValue as a Float, kind 3 uses animatedFraction,
 * and any other kind treats value as a TextView.
 */
package animation.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import animation.Interpolation
import drawable.FadeDrawable
import drawer.ScrimDefaults
import swipe.AlphaTarget

class ViewAnimatorListener(
    val kind: Int,
    val value: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (value as AnimatedBoundsView).apply {
                    progress = animator.animatedValue as Float
                    invalidate(invalidateBounds)
                }
            }
            1 -> {
                (value as FadeDrawable).run {
                    val animatedValue = animator.animatedValue as Float
                    // Truncates to an 8-bit alpha, so 0.5 gives 127 and 1.0 gives 255.
                    paint.alpha = (255f * animatedValue).toInt()
                    fadeFraction = animatedValue
                }
            }
            2 -> {
                com.onesignal.inAppMessages.internal.display.impl.B_2.a(value as View, animator)
            }
            3 -> {
                (value as DrawerLayout).setScrimColor(
                    ColorUtils.setAlphaComponent(-0x67000000, Interpolation.interpolate(animator.animatedFraction, ScrimDefaults.scrimAlpha, 0)),
                )
            }

            4 -> {
                (value as AlphaTarget).view.setAlpha(animator.animatedValue as Float)
            }

            else -> (value as TextView).setTextColor(animator.animatedValue as Int)
        }
    }
}
