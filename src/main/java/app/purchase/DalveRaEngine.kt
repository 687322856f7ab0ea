/*
 * Live-wallpaper engine that plays an animated GIF through android.graphics.Movie on the
 * main-thread handler. onSurfaceCreated decodes the movie from one of three sources, and
 * onSurfaceChanged derives a cover scale and centring offsets from its size. drawFrame paints one
 * frame and reposts frameTask while the engine is visible. onVisibilityChanged and onDestroy start
 * and stop that posting. Drawing depends on onCreate and a successful decode having set
 * surfaceHolder and movie first.
 */
package app.purchase

import app.dispatch.FrameRedrawTask

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Movie
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.widget.Toast

import com.zennolix.app.arabic.wallpapers.Utils.SetGIFAsWallpaperService
import com.zennolix.app.arabic.wallpapers.Utils.LiveWallpaperEngine

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class DalveRaEngine(private val wallpaperService: SetGIFAsWallpaperService) : LiveWallpaperEngine(wallpaperService) {
        private val frameTask = FrameRedrawTask(2, this)
        private val handler = Handler(Looper.getMainLooper())
        private var scale = 0f
        private var surfaceHolder: SurfaceHolder? = null
        private var surfaceWidth = 0
        private var surfaceHeight = 0
        private var movie: Movie? = null
        private var movieWidth = 0
        private var visible = false
        private var offsetX = 0f
        private var offsetY = 0f
        private val DEFAULT_IMAGE_NAME = "default_image.gif"

        /**
         * Draws first and calls setTime afterwards, so each call shows the time set by the
         * previous call.
         */
        fun drawFrame() {
            if (visible) {
                val canvas = surfaceHolder!!.lockCanvas()
                canvas.save()
                canvas.scale(scale, scale)
                movie!!.draw(canvas, offsetX, offsetY)
                canvas.restore()
                surfaceHolder!!.unlockCanvasAndPost(canvas)
                val now = System.currentTimeMillis()
                // The frame time wraps at the movie length. For example, a 1200 ms GIF at now =
                // 5000 shows frame time 200. A single-frame GIF has no duration and stays at 0.
                movie!!.setTime(if (movie!!.duration() == 0) 0 else (now % movie!!.duration()).toInt())
                // Removing before posting keeps at most one frameTask pending. The zero delay
                // queues it behind whatever the main looper already holds.
                handler.removeCallbacks(frameTask)
                handler.postDelayed(frameTask, 0)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            this.surfaceHolder = surfaceHolder
        }

        override fun onDestroy() {
            super.onDestroy()
            handler.removeCallbacks(frameTask)
        }

        /**
         * The larger axis ratio makes the movie cover the surface and crops the other axis. For
         * example, a 1080x1920 surface and a 480x640 GIF give ratios 2.25 and 3.0, so scale is
         * 3.0. The scaled width of 1440 overflows by 360, so offsetX is -60 and offsetY is 0.
         */
        override fun onSurfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int ) {
            try {
                super.onSurfaceChanged(surfaceHolder, format, width, height)
                super.onSurfaceChanged(surfaceHolder, format, width, height)
                surfaceWidth = width
                surfaceHeight = height
                movieWidth = movie!!.width()
                val movieHeight = movie!!.height()
                val scaleX = surfaceWidth.toFloat() / movieWidth.toFloat()
                val scaleY = surfaceHeight.toFloat() / movieHeight.toFloat()
                scale = if (scaleX > scaleY) scaleX else scaleY
                // The offsets are divided by scale because drawFrame applies them inside the
                // scaled canvas, in movie pixels.
                offsetX = ((surfaceWidth.toFloat() - movieWidth.toFloat() * scale) / 2.0f) / scale
                offsetY = ((surfaceHeight.toFloat() - movieHeight.toFloat() * scale) / 2.0f) / scale
            }catch (e : NullPointerException){
                Toast.makeText(wallpaperService, "" + e, Toast.LENGTH_SHORT).show()
            }

        }

        /**
         * Each fallback is tried only when the previous source throws FileNotFoundException: first
         * the AppConstants file, then the path stored in the status_app preferences, then the
         * bundled default asset.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            try {
                val folderPath = AppConstants.savedFolderPath
                val fileName = AppConstants.savedFileName
                val file = File(folderPath, fileName)
                val inputStream = FileInputStream(file)
                BufferedInputStream(inputStream, 16 * 1024).use { bufferedInputStream ->
                    bufferedInputStream.mark(16 * 1024)
                    movie = Movie.decodeStream(bufferedInputStream)
                }
            } catch (e: FileNotFoundException) {
                try {
                    val appContext: Context = wallpaperService.getApplicationContext()
                    val prefs: SharedPreferences = appContext.getSharedPreferences("status_app", Context.MODE_PRIVATE)
                    // A missing key yields "0", so the path becomes the relative 0/0, and the
                    // asset is used when that cannot be opened.
                    val fallbackPath = prefs.getString("path", "0") + "/" + prefs.getString("gif_name", "0")
                    val file = File(fallbackPath)
                    val inputStream = FileInputStream(file)
                    BufferedInputStream(inputStream, 16 * 1024).use { bufferedInputStream ->
                        bufferedInputStream.mark(16 * 1024)
                        movie = Movie.decodeStream(bufferedInputStream)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    try {
                        val assetStream = wallpaperService.resources.assets.open(DEFAULT_IMAGE_NAME)
                        // Movie.decodeStream returns null for data it cannot decode, which ends in
                        // the NullPointerException caught in onSurfaceChanged.
                        assetStream.use { movie = Movie.decodeStream(it) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                e.printStackTrace()
            }
        }

        override fun onSurfaceDestroyed(surfaceHolder: SurfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder)
        }

        /**
         * Showing posts one frameTask. Hiding removes any pending one, and drawFrame's own
         * visibility check covers a task already running.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(frameTask)
            } else {
                handler.removeCallbacks(frameTask)
            }
        }

}
