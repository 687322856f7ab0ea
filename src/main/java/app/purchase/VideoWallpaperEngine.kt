/*
 * Plays a video from the app's files directory as a looping live wallpaper, with one ExoPlayer per
 * surface. onSurfaceCreated builds and prepares the player, onVisibilityChanged resumes or pauses
 * it, and onSurfaceDestroyed releases it and clears the field. Visibility changes therefore rely
 * on arriving while a surface exists and player is non-null.
 */
package app.purchase

import app.dispatch.PlayerErrorListener
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zennolix.app.arabic.wallpapers.Utils.VideoLiveWallpaper
import com.zennolix.app.arabic.wallpapers.Utils.LiveWallpaperEngine
import java.io.File

class VideoWallpaperEngine(
    val wallpaper: VideoLiveWallpaper,
) : LiveWallpaperEngine(wallpaper) {
    /**
     * Null before onSurfaceCreated and after onSurfaceDestroyed; every other use dereferences it
     * with !!.
     */
    var player: ExoPlayer? = null
    override fun onVisibilityChanged(visible: Boolean) = if (visible) player!!.play()
    else player!!.pause()

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)

        // A released player cannot be reused, so the field is cleared and the next surface builds
        // a new one.
        if (player!!.isPlaying)
            player!!.pause()
        player!!.release()
        player = null
    }

    override fun onSurfaceCreated(holder: SurfaceHolder) {
        super.onSurfaceCreated(holder)
        player = ExoPlayer.Builder(wallpaper).build().apply {

            setVideoSurface(holder.surface)
            // The video is kept in the app's private files directory
            val uri =
                Uri.fromFile(File("${wallpaper.filesDir}/file.mp4"))

            val mediaItem = MediaItem.fromUri(uri)
            setMediaItem(mediaItem)
            stop()
            // REPEAT_MODE_ONE loops the single item, and playWhenReady starts playback once
            // prepare() has it ready.
            repeatMode = Player.REPEAT_MODE_ONE
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            playWhenReady = true
            prepare()
            addListener(PlayerErrorListener(this@VideoWallpaperEngine, mediaItem, 1))
        }
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
    }

}
