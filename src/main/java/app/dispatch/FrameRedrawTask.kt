package app.dispatch

import android.content.Intent
import app.purchase.DalveRaEngine
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity

/**
 * One Runnable for two posted steps: kind 0 leaves the splash for the main screen once the app
 * data is stored; kind 2 draws the next frame of the GIF wallpaper engine.
 */
class FrameRedrawTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // Every kind other than 0 takes the engine step, so target must then be a DalveRaEngine.
        when (kind) {
            0 -> {
                val splash = target as SplashActivity
                splash.startActivity(Intent(splash, MainActivity::class.java))
                // finish() takes the splash off the back stack, so back from the main screen does
                // not return to it.
                splash.finish()
            }
            else -> (target as DalveRaEngine).drawFrame()
        }
    }
}
