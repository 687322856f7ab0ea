/*
 * Reacts to Glide loads on the video wallpaper screen, and mode decides whether the listener
 * consumes the result itself. Mode 0 and any mode outside 0 to 2 save a GIF, mode 1 copies a video
 * into app storage and opens the system live wallpaper picker, and mode 2 only hides the loading
 * layout. Returning true stops Glide from passing the resource to the target, so in every mode but
 * 2 this listener is the only consumer; returning false lets the target display it. All modes
 * except 2 cast the resource to File, so those requests must load files.
 */
package app.dispatch

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.config.ApiConfig
import app.dalvera.HttpClient
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity
import com.zennolix.app.arabic.wallpapers.Utils.VideoLiveWallpaper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

internal class WallpaperRequestListener<R : Any>(
    val activity: VideoWallpaperActivity,
    val mode: Int,
) : RequestListener<R> {

    override fun onResourceReady(
        resource: R,
        model: Any,
        target: Target<R>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        return when (mode) {
            0 -> {
                val file = resource as File
                try {
                    HttpClient.saveImageToPictures(
                        activity,
                        HttpClient.readFileBytes(file),
                        "${System.currentTimeMillis()}.gif",
                    )
                    // Mode 0 of WallpaperUiRunnable runs two seconds after the GIF is written; it is
                    // not posted when saving throws.
                    Handler(Looper.getMainLooper()).postDelayed(WallpaperUiRunnable(activity, 0), 2000L)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                true
            }
            1 -> {
                val file = resource as File
                // Copies the downloaded video to app storage, where the live wallpaper service reads it
                val destination = File("${activity.filesDir}/file.mp4")
                var inputStream: FileInputStream? = null
                var inputChannel: FileChannel? = null
                var outputStream: FileOutputStream? = null
                var outputChannel: FileChannel? = null
                try {
                    inputStream = FileInputStream(file)
                    outputStream = FileOutputStream(destination)
                    inputChannel = inputStream.channel
                    outputChannel = outputStream.channel
                    inputChannel.transferTo(0L, inputChannel.size(), outputChannel)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed copy opens no picker, so the service never plays a partial file.
                    activity.loadingLayout!!.visibility = View.GONE
                    return true
                } finally {
                    try {
                        inputStream?.close()
                        inputChannel?.close()
                        outputStream?.close()
                        outputChannel?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // The wallpaper picker is launched once the copy has succeeded.
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                // Naming the service component lets the picker open on this app's video wallpaper.
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, VideoLiveWallpaper::class.java),
                )
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A device with no activity for the picker intent ends up here instead of
                    // crashing.
                    Toast.makeText(activity, "Sorry not supported in this device", Toast.LENGTH_SHORT)
                        .show()
                }
                // The loading layout is hidden on every path, including an unsupported device and a
                // failed copy.
                activity.loadingLayout!!.visibility = View.GONE
                true
            }
            2 -> {
                // Returning false lets the target still receive and show the resource after the
                // loading layout is hidden.
                activity.loadingLayout?.visibility = View.GONE
                false
            }
            else -> {
                val file = resource as File
                try {
                    // The loading layout is hidden before exporting, so it stays hidden even if the
                    // export throws.
                    activity.loadingLayout!!.visibility = View.GONE
                    HttpClient.saveGifAsWallpaper(
                        activity,
                        HttpClient.readFileBytes(file),
                        "${System.currentTimeMillis()}.gif",
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                true
            }
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<R>,
        isFirstResource: Boolean,
    ): Boolean {
        when (mode) {
            1 -> {
                // Only mode 1 reacts to a failed load; every other mode returns false and does
                // nothing else.
                if (activity.sizeProvider!!.isNetworkConnected()) {
                    // Falls back to the image under the base URL. Only spaces in imagePath are
                    // encoded, so "my pic.jpg" becomes "/images/my%20pic.jpg".
                    activity.loadThumbnail(
                        ApiConfig.baseUrl + "/images/" + activity.imagePath!!.replace(
                            " ",
                            "%20",
                        ),
                    )
                }
                else {
                    Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Returning false lets Glide carry on with its usual failure handling for the target.
        return false
    }
}
