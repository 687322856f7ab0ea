package app.dispatch

import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import app.purchase.VideoWallpaperEngine
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

internal class PlayerErrorListener(
    val owner: Any,
    val mediaItem: T1.MediaItem,
    val mode: Int,
) : Player.Listener {

    /**
     * On any playback error the item is set again and playback is re-prepared, with no retry
     * limit.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (mode) {
            0 -> {
                // Mode 0 expects owner to be the video activity; any other mode expects a
                // VideoWallpaperEngine, and a wrong owner throws on the cast.
                val activity = owner as VideoWallpaperActivity
                activity.player!!.setMediaItem(mediaItem)
                activity.player!!.prepare()
                activity.player!!.play()
            }
            else -> {
                val holder = owner as VideoWallpaperEngine
                holder.player!!.setMediaItem(mediaItem)
                holder.player!!.prepare()
                holder.player!!.play()
            }
        }
    }
}
