/*
 * Splash screen whose onCreate applies the stored day/night mode, refreshes purchase state, writes
 * default preferences and draws edge to edge. It then clears the caches once they pass 200 MiB,
 * requests the wallpaper data and starts the ads SDK. The data request goes through
 * MyApplication.addToRequestQueue, with a SplashCallbacks and a TaggedDelegate passed as its
 * listeners. The companion holds two shared wallpaper lists and the recursive size helper used for
 * the cache check.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import adsinternal.AdsInitializer
import adsinternal.FlagRegistry
import adsinternal.SettingManager
import adsinternal.StatusCallback
import adsutil.AdsExecutors
import adsutil.AdsLog
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.purchase2.BillingManager
import com.google.android.gms.internal.ads.ClientFlags
import com.google.android.gms.internal.ads.AdsFlags
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.google.android.gms.internal.ads.AdsTaskRunnable
import com.zennolix.app.arabic.wallpapers.R
import com.revenuecat.purchases.Purchases
import app.dispatch.JsonRequest
import app.dispatch.SplashCallbacks
import analytics.DependencyDao
import files.FileUtils
import app.wrapper.TaggedDelegate
import app.purchase.AppConstants
import app.background.CompositeCallback
import app.quote.WallpaperItem
import startup.InitListener
import tasks.DeferredTask
import java.io.File
import java.io.IOException
import java.util.ArrayList

class SplashActivity : AppCompatActivity() {
    var loadingLayout: RelativeLayout? = null
    /**
     * Registered while the activity is being constructed, because AndroidX only accepts result
     * registrations before the activity starts. Results go to SplashCallbacks.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SplashCallbacks(this))
    var counter = 0
    var preferenceStore: DependencyDao? = null

    /**
     * If MyApplication.instance is null, the request is built but never queued, and nothing
     * reports it.
     */
    fun fetchData() {
        val url = AppConstants.loadDataUrl
        val listener = SplashCallbacks(this)
        val errorListener = TaggedDelegate(7, this)
        val req = JsonRequest(url, null, listener, errorListener, 0)
        val app = MyApplication.instance
        if (app != null) {
            app.addToRequestQueue(req)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.util.DayNightMode.applyStoredMode()
        setContentView(R.layout.activity_splash)

        BillingManager(MyApplication.instance!!)
        Purchases.sharedInstance.getCustomerInfo(CompositeCallback(6))

        preferenceStore = DependencyDao(this, 2)
        // These preferences are rewritten on every launch, with the value first and the key
        // second. inter_click becomes 0, the column count and hide come from integer resources,
        // and the sort order becomes RANDOM.
        preferenceStore!!.putIntPreference(0, "inter_click")
        preferenceStore!!.putIntPreference(resources.getInteger(R.integer.grid_column), "wallpaperColumns")
        preferenceStore!!.putIntPreference(resources.getInteger(R.integer.hide_prime), "hide")
        preferenceStore!!.putStringPreference("SORT_BY", "RANDOM")
        loadingLayout = findViewById(R.id.loading_layout)
        val window = this.window
        // A transparent status bar plus the layout flags below let the content draw behind the
        // system bars.
        window.statusBarColor = Color.parseColor("#00000000")
        val decorView = window.decorView
        val uiOptions =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        decorView.systemUiVisibility = uiOptions

        // Clear cache
        val cacheSize = java.lang.Long.valueOf(calculateSize(cacheDir)) + java.lang.Long.valueOf(
            calculateSize(
                externalCacheDir
            )
        )
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes. For example, 150 MiB internal plus
        // 60 MiB external is 210 MiB, so both directories are deleted.
        if (cacheSize > 200 * 1024 * 1024) {
            try {
                FileUtils.deleteRecursively(cacheDir)
                externalCacheDir?.let { FileUtils.deleteRecursively(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fetchData()

        // Start the ads SDK once; a caller arriving while it is starting only registers its listener
        val initListener = InitListener()
        val initializer = AdsInitializer.getInstance()
        // Under the lock, a call made while the SDK is starting only adds its listener, and a call
        // made after startup gets the status at once. Either return leaves onCreate, which is fine
        // because ads startup is its last step.
        synchronized(initializer.lock) {
            if (initializer.initializing) {
                (initializer.listeners as ArrayList<Any>).add(initListener)
                return
            }
            if (initializer.initialized) {
                initializer.reportStatus()
                return
            }
            initializer.initializing = true
            (initializer.listeners as ArrayList<Any>).add(initListener)
        }
        // Creates the settings manager and then picks a thread. The background executor is used
        // only when its client flag and the flag read from FlagRegistry are both true, the serial
        // executor is tried next, and otherwise startup runs on the calling thread.
        synchronized(initializer.managerLock) {
            try {
                initializer.createSettingManager(this)
                (initializer.settingManager as SettingManager).registerInitListener(StatusCallback(0, initializer))
                (initializer.settingManager as SettingManager).registerAdapterCreator(MediationAdapterCreator())
            } catch (e: RemoteException) {
                // A RemoteException is only logged, and startup carries on to flag loading.
                AdsLog.error("MobileAdsSettingManager initialization failed", e)
            }
            AdsFlags.load(this)
            if (ClientFlags.initOnBackgroundThread.get() as Boolean && FlagRegistry.instance.flags.read(AdsFlags.ha) as Boolean) {
                AdsLog.info("Initializing on bg thread")
                AdsExecutors.background.execute(AdsTaskRunnable(initializer, 25, this))
            } else if (ClientFlags.initOnSerialExecutor.get() as Boolean && FlagRegistry.instance.flags.read(AdsFlags.ha) as Boolean) {
                AdsExecutors.serial.execute(DeferredTask(initializer, 22, this))
            } else {
                AdsLog.info("Initializing on calling thread")
                initializer.initializeInternal(this)
            }
        }
    }

    companion object {
        @JvmField
        var selectedWallpapers = ArrayList<Any>()

        @JvmField
        var cachedWallpapers = ArrayList<Any>()

        @JvmStatic
        fun calculateSize(file: File?): Long {
            var size: Long = 0
            // A missing directory (no external storage) or an unreadable listing counts as 0.
            val files = file?.listFiles() ?: return 0
            var i = 0
            val len = files.size
            while (i < len) {
                val f = files[i]
                // Null entries and entries that are neither file nor directory add 0.
                size += if (f != null && f.isDirectory) {
                    calculateSize(f)
                } else if (f != null && f.isFile) {
                    f.length()
                } else {
                    0
                }
                i++
            }
            return size
        }
    }
}
