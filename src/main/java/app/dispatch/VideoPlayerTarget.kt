/*
 * Receives a file that Glide downloaded for the video wallpaper screen, and mode decides whether
 * to save it or play it. Mode 0 writes the bytes to the media store and runs WallpaperUiRunnable
 * mode 1 one second later. Any other mode builds a media item for the local file, creates a new
 * player, stores it on the activity and binds it to the player view. The listeners attached here
 * keep the loading layout in step with playback and replay the same item after a player error.
 */
package app.dispatch

import com.google.android.exoplayer2.C
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.net.Uri
import app.dalvera.HttpClient
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.util.Assertions
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import java.io.File
import java.io.IOException
import java.util.Collections

internal class VideoPlayerTarget(
    val activity: VideoWallpaperActivity,
    val mode: Int,
) : CustomTarget<File>() {

    /**
     * Glide calls this when the target is cleared, and there is nothing to drop because the file
     * is not kept.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        when (mode) {
            0 -> {
                try {
                    // The file name is the current time in milliseconds followed by .mp4. On an
                    // IOException the stack trace is printed and the follow-up runnable is never
                    // posted.
                    HttpClient.saveVideoToMediaStore(
                        activity,
                        HttpClient.readFileBytes(resource),
                        "${System.currentTimeMillis()}.mp4",
                    )
                    // Mode 1 of WallpaperUiRunnable runs one second after the video is saved.
                    Handler(Looper.getMainLooper()).postDelayed(WallpaperUiRunnable(activity, 1), 1000L)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // The download can finish after the screen is gone, so a destroyed activity gets
                // no player and the views of a finished screen are not touched.
                if (!activity.isDestroyed) {
                    // Builds a media item for the downloaded file
                    val uri = Uri.fromFile(resource)
                    val clippingConfig = T1.ClippingConfigurationBuilder()
                    val drmConfig = T1.DrmConfigurationBuilder()
                    val streamKeys: List<Any?> = Collections.emptyList()
                    val subtitleConfigs = G4.RegularImmutableList.EMPTY
                    val requestMetadata = T1.RequestMetadata.EMPTY
                    // Holds for the new, unconfigured DRM builder, because only a license URI
                    // without a scheme fails this check.
                    Assertions.checkState(drmConfig.licenseUri == null || drmConfig.scheme != null)
                    val playbackProperties = if (uri != null) {
                        T1.LocalConfiguration(
                            uri,
                            null,
                            if (drmConfig.scheme != null) T1.DrmConfiguration(drmConfig) else null,
                            null,
                            streamKeys,
                            null,
                            subtitleConfigs,
                            null,
                        )
                    } else {
                        null
                    }
                    val mediaItem = T1.MediaItem(
                        "",
                        T1.ClippingProperties(clippingConfig),
                        playbackProperties,
                        T1.LiveConfiguration(
                            C.TIME_UNSET,
                            C.TIME_UNSET,
                            C.TIME_UNSET,
                            -3.4028235E38f,
                            -3.4028235E38f,
                        ),
                        T1.MediaMetadata.EMPTY,
                        requestMetadata,
                    )
                    val builder = T1.ExoPlayerBuilder(activity)
                    // A builder may be built only once: the check throws if it was already used,
                    // and the flag marks it spent before the player is made.
                    Assertions.checkState(!builder.buildCalled)
                    builder.buildCalled = true
                    val player = T1.ExoPlayerImpl(builder)
                    // The player is stored on the activity before use because the calls below, the
                    // visibility listener and the error retry all read it from activity.player.
                    activity.player = player
                    player.setMediaItem(mediaItem)
                    activity.player!!.setRepeatMode(1)
                    activity.player!!.e0()
                    activity.player!!.prepare()
                    activity.player!!.play()
                    activity.player!!.addListener(PlayerVisibilityListener(activity))
                    // Mode 0 makes the error listener cast its owner to the video activity and
                    // replay this same media item.
                    activity.player!!.addListener(PlayerErrorListener(activity, mediaItem, 0))
                    activity.playerView!!.setPlayer(activity.player)
                }
            }
        }
    }

    private fun setErrorPlaceholder(error: Drawable?) {}

    private fun setPlaceholder(placeholder: Drawable?) {}
}
