/*
 * A finished desktop image load fills the activity's photo view and hides its progress indicator.
 * This callback is the only code shown here that makes the three action layouts visible, and it
 * does so only after a bitmap has arrived.
 */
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
 * Glide target that shows the loaded desktop image, fills the size text and shows the more,
 * desktop and save layouts.
 */
class DesktopImageTarget(
    val activity: DesktopActivity,
    val sizeView: TextView,
    val moreLayout: LinearLayout,
    val desktopLayout: LinearLayout,
    val saveLayout: LinearLayout
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Glide can deliver a result after the activity is destroyed; this check leaves its views
        // alone in that case.
        if (!activity.isDestroyed) {
            activity.photoView.setImageBitmap(resource)
            activity.progressIndicator.visibility = View.GONE
            // The size text is width x height in pixels, for example "1080 x 1920".
            val imageSize = "${resource.width} x ${resource.height}"
            sizeView.text = imageSize
            moreLayout.visibility = View.VISIBLE
            desktopLayout.visibility = View.VISIBLE
            saveLayout.visibility = View.VISIBLE
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
