package app.dispatch

import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import app.purchase.VideoWallpaperEngine

internal class PlayerErrorListener(
    val owner: Any,
    val mediaItem: T1.d0_2,
    val mode: Int,
) : T1.y0_2 {

    /**
     * On any playback error the item is set again and playback is re-prepared, with no retry
     * limit.
     */
    override fun g(error: T1.t0_2) {
        when (mode) {
            0 -> {
                // Mode 0 expects owner to be the video activity; any other mode expects a
                // VideoWallpaperEngine, and a wrong owner throws on the cast.
                val activity = owner as VideoWallpaperActivity
                activity.player!!.s(mediaItem)
                activity.player!!.prepare()
                activity.player!!.play()
            }
            else -> {
                val holder = owner as VideoWallpaperEngine
                holder.player!!.s(mediaItem)
                holder.player!!.prepare()
                holder.player!!.play()
            }
        }
    }
}
