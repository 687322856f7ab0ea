/*
 * Ties the loading layout to playback: while the player plays, the video view shows and the
 * loading layout hides, and whenever playback stops the loading layout comes back.
 */
package app.dispatch

import android.view.View
import com.google.android.exoplayer2.Player
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity

internal class PlayerVisibilityListener(val activity: VideoWallpaperActivity) : Player.Listener {

    override fun onIsPlayingChanged(visible: Boolean) {
        if (visible) {
            activity.playerView!!.visibility = View.VISIBLE
            activity.loadingLayout!!.visibility = View.GONE
        } else {
            activity.loadingLayout!!.visibility = View.VISIBLE
        }
    }
}
