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
import java.util.UUID

/**
 * Mode 0 saves the downloaded video to storage; any other mode plays it in the activity's player
 * view.
 */
internal class VideoPlayerTarget(
    val activity: VideoWallpaperActivity,
    val mode: Int,
) : CustomTarget<File>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        when (mode) {
            0 -> {
                try {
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
                // The player is not built once the activity is destroyed, since the views it
                // attaches to would be gone.
                if (!activity.isDestroyed) {
                    // Builds a media item for the downloaded file
                    val uri = Uri.fromFile(resource)
                    val clippingConfig = T1.Q_2()
                    val drmConfig = T1.U_2()
                    val streamKeys: List<Any?> = Collections.emptyList()
                    val subtitleConfigs = G4.Y_2.A
                    val requestMetadata = T1.Z_2.y
                    // This check requires that no DRM scheme UUID is missing while DRM data is
                    // present.
                    Assertions.checkState(drmConfig.a == null || (drmConfig.e as UUID?) != null)
                    val playbackProperties = if (uri != null) {
                        T1.Y_2(
                            uri,
                            null,
                            if ((drmConfig.e as UUID?) != null) T1.V_2(drmConfig) else null,
                            null,
                            streamKeys,
                            null,
                            subtitleConfigs,
                            null,
                        )
                    } else {
                        null
                    }
                    val mediaItem = T1.d0_2(
                        "",
                        T1.T_2(clippingConfig),
                        playbackProperties,
                        T1.X_2(
                            C.TIME_UNSET,
                            C.TIME_UNSET,
                            C.TIME_UNSET,
                            -3.4028235E38f,
                            -3.4028235E38f,
                        ),
                        T1.f0_2.e0,
                        requestMetadata,
                    )
                    val builder = T1.p_2(activity)
                    // The builder may be used only once; the flag is checked and then set before
                    // the player is built.
                    Assertions.checkState(!builder.t)
                    builder.t = true
                    val player = T1.D_2(builder)
                    activity.player = player
                    player.s(mediaItem)
                    activity.player!!.setRepeatMode(1)
                    activity.player!!.e0()
                    activity.player!!.prepare()
                    activity.player!!.play()
                    // Listeners are added after playback is prepared; the error listener in mode 0
                    // restarts this same media item.
                    activity.player!!.addListener(PlayerVisibilityListener(activity))
                    activity.player!!.addListener(PlayerErrorListener(activity, mediaItem, 0))
                    activity.playerView!!.setPlayer(activity.player)
                }
            }
        }
    }

    private fun setErrorPlaceholder(error: Drawable?) {}

    private fun setPlaceholder(placeholder: Drawable?) {}
}
