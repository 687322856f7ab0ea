package app.dispatch

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity

/**
 * Glide target that shows the loaded desktop image and fills the size text and detail layouts.
 */
class DesktopImageTarget(
    val activity: DesktopActivity,
    val sizeView: TextView,
    val detailsLayout1: LinearLayout,
    val detailsLayout2: LinearLayout,
    val detailsLayout3: LinearLayout
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // Skipped when the activity is destroyed, since the load can finish after the screen has
        // closed.
        if (!activity.isDestroyed) {
            activity.photoView.setImageBitmap(bitmap)
            activity.progressIndicator.visibility = View.GONE
            // Size text is width by height in pixels, e.g. "1080 x 1920".
            val imageSize = "${bitmap.width} x ${bitmap.height}"
            sizeView.text = imageSize
            detailsLayout1.visibility = View.VISIBLE
            detailsLayout2.visibility = View.VISIBLE
            detailsLayout3.visibility = View.VISIBLE
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
