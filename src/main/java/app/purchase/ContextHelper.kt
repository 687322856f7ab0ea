/*
 * Wraps a Context and an integer mode fixed at construction, and offers unrelated helpers over
 * them: package lookups, display size, network state, calling-uid checks, an emoji metadata
 * loader, hand-built dependency wiring and resource loading for Glide model loaders. Only close,
 * getDataClass, open and build branch on mode. Most other methods dereference context with !!, so
 * they fail after the no-argument constructor, which leaves it null. In the resource path, modes 6
 * and 7 mean AssetFileDescriptor and Drawable and any other mode means InputStream, so open, close
 * and getDataClass agree on the type only when they run on the same instance.
 */
package app.purchase

import I1.t_2

import L2.L_2

import M2.y_2

import M3.M_2
import M3.l0_2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Binder
import android.view.Display
import android.view.WindowManager

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import n1.MultiModelLoaderFactory

import s3.C_2

/**
 * Several small context-based helpers share this class; [mode] selects which one an instance acts as.
 */
class ContextHelper : androidx.emoji2.text.MetadataRepoLoader, com.bumptech.glide.util.GlideSuppliers.GlideSupplier<Any>, n1.ModelLoaderFactory {

        /**
         * Set once by a constructor. The no-argument constructor uses 1, which takes the
         * InputStream branches of the resource methods and the last branch of build.
         */
        val mode: Int
        /**
         * Null only after the no-argument constructor. Modes 3 and 4 store the application context
         * rather than the one passed in.
         */
        var context: Context? = null

        @Throws(PackageManager.NameNotFoundException::class)
        fun getAppInfo(flags: Int, packageName: String): ApplicationInfo =
            context!!.packageManager.getApplicationInfo(packageName, flags)

        fun getAppLogger(): M_2 {
            val logger = l0_2.b(context, null, null).E
            l0_2.d(logger)
            return logger
        }

        fun getDisplayHeight(): Int {
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.getDefaultDisplay()
            val size = Point()
            size.y = display.getHeight()
            return size.y
        }
        /**
         * Fills both coordinates of the Point but returns only x.
         */
        fun getDisplayWidth(): Int {
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.getDefaultDisplay()
            val size = Point()
            size.x = display.getWidth()
            size.y = display.getHeight()
            return size.x
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo(flags: Int, packageName: String): PackageInfo {
            return context!!.getPackageManager().getPackageInfo(packageName, flags)
        }
        /**
         * When the caller is this same process, the result comes from y3.DeviceChecks.isInstantApp. Otherwise it is true
         * only for instant apps, and only when w3.b_2.g() holds.
         */
        fun isCallerTrusted(): Boolean {
            val context = this.context
            // Outside an incoming binder call, the calling uid equals this process's own uid, so
            // local calls take this branch.
            if (Binder.getCallingUid() == android.os.Process.myUid()) {
                return y3.DeviceChecks.isInstantApp(context)
            }

            if (w3.b_2.g()) {
                // getNameForUid returns null for an unknown uid, and the method then falls through
                // to false.
                context!!.getPackageManager().getNameForUid(Binder.getCallingUid())?.let { packageName ->
                    return context.getPackageManager().isInstantApp(packageName)
                }
            }

            return false
        }

        fun isNetworkConnected(): Boolean {
            val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
            return activeNetwork != null && activeNetwork.isConnected()
        }

        /** The details screen reports view/download counts only while this is true (network up). */
        fun isEnabled(): Boolean = isNetworkConnected()
        fun startMeasurementService() {
            val logger = l0_2.b(context, null, null).E
            l0_2.d(logger)
            logger.J.h("Local AppMeasurementService is starting up")
        }

        /**
         * Each call creates its own pool with at most one thread. A core size of 0 plus
         * allowCoreThreadTimeOut lets that thread end after 15 seconds idle. The task receives
         * this helper, the callback and the executor.
         */
        override fun load(callback: android.support.v4.media.session.MetadataRepoLoaderCallback) {
            val threadFactory = L_2("EmojiCompatInitializer", 1)
            val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
            executor.allowCoreThreadTimeOut(true)
            executor.execute(y_2(this, callback, executor, 6))
        }

        /**
         * Throws IllegalStateException when context is null, then fills the fields of a new I1.k_2
         * step by step. Each field is read back only after it has been assigned, so a step moved
         * earlier would read an unset field.
         */
        fun buildComponent(): I1.k_2 {
            val context = this.context
            if (context == null) {
                val message = Context::class.java.canonicalName + " must be set"
                throw IllegalStateException(message)
            }
            val component = I1.k_2()
            component.w = K1.DoubleCheck.provider(I1.n_2.a)
            val contextInstance = K1.InstanceFactory(context)
            component.x = contextInstance
            val contextFactory = J1.e_2(contextInstance, 0)
            component.y = K1.DoubleCheck.provider(X0.l_2(contextInstance, 2, contextFactory))
            val storedContext = component.x
            component.z = J1.e_2(storedContext, 1)
            val contextProvider = K1.DoubleCheck.provider(N1.d_2(storedContext))
            val creationFactory = component.z
            val sharedProvider = K1.DoubleCheck.provider(t_2(creationFactory, contextProvider))
            component.A = sharedProvider
            val emptyDependency = N1.d_2()
            val builderContext = component.x
            val staticDependency = R1.a.b
            val configured = X0.i()
            configured.w = builderContext
            configured.x = sharedProvider
            configured.y = emptyDependency
            configured.z = staticDependency
            val firstProvider = component.w
            val secondProvider = component.y
            val firstModule = t_2(firstProvider, secondProvider, configured, sharedProvider, sharedProvider)
            val secondModule = O1.l_2(builderContext, secondProvider, sharedProvider, configured, firstProvider, sharedProvider, sharedProvider)
            val thirdModule = X0.n_2(firstProvider, sharedProvider, configured, sharedProvider, 2)
            component.B = K1.DoubleCheck.provider(t_2(firstModule, secondModule, thirdModule))
            return component
        }

        /**
         * Casts data to the type getDataClass names for this mode, so data opened by an instance
         * with another mode throws ClassCastException. Mode 7 performs only the cast.
         */
        @Throws(IOException::class)
        fun close(data: Any) {
            when (mode) {
                6 -> (data as AssetFileDescriptor).close()
                // Drawables hold nothing that needs closing.
                7 -> data as Drawable
                else -> (data as InputStream).close()
            }
        }

        fun getDataClass(): Class<*> {
            return when (mode) {
                6 -> AssetFileDescriptor::class.java
                7 -> Drawable::class.java
                else -> InputStream::class.java
            }
        }

        override fun get(): Any? {
            return context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        }

        /**
         * Returns the type getDataClass names for the same mode. Mode 7 resolves the drawable with
         * the given theme, which may be null.
         */
        fun open(resources: Resources, resId: Int, theme: Resources.Theme?): Any? {
            return when (mode) {
                6 -> resources.openRawResourceFd(resId)
                7 -> {
                    val context = this.context
                    X0.DrawableDecoderCompat.getDrawable(context, context, resId, theme)
                }
                else -> resources.openRawResource(resId)
            }
        }

        /**
         * Modes 6 to 8 pass this helper to DirectResourceLoader as its opener. Modes 10 and 11
         * instead pass the loader the factory builds for Integer models with AssetFileDescriptor
         * or InputStream data. Modes 9, 12 and any other mode get a ResourceUriLoader with second
         * argument 0, 1 or 2.
         */
        override fun build(factory: MultiModelLoaderFactory): n1.ModelLoader {
            when (mode) {
                6 -> return n1.DirectResourceLoader(context, this)
                7 -> return n1.DirectResourceLoader(context, this)
                8 -> return n1.DirectResourceLoader(context, this)
                9 -> return n1.ResourceUriLoader(context, 0)
                10 -> {
                    val loader = factory.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                    return n1.DirectResourceLoader(context, loader)
                }
                11 -> {
                    val loader = factory.build(Int::class.javaObjectType, InputStream::class.java)
                    return n1.DirectResourceLoader(context, loader)
                }
                12 -> return n1.ResourceUriLoader(context, 1)
                else -> return n1.ResourceUriLoader(context, 2)
            }
        }


    /**
     * Leaves context null, so only methods that never read it, such as getDataClass and close,
     * work on this instance.
     */
    constructor() {
        mode = 1
    }

    /**
     * Modes 3 and 4 store the application context. Modes 2 and 3 first pass the given context to
     * C_2.i, and mode 3 also passes the application context.
     */
    constructor(context: Context, mode: Int) {
        this.mode = mode
        when (mode) {
            4 -> {
                this.context = context.getApplicationContext()
            }
            2 -> {
                C_2.i(context)
                this.context = context
            }
            3 -> {
                C_2.i(context)
                val applicationContext = context.getApplicationContext()
                C_2.i(applicationContext)
                this.context = applicationContext
            }
            else -> {
                this.context = context
            }
        }
    }

    /**
     * Stores the context exactly as given for any mode, without the per-mode steps of the
     * two-argument constructor.
     */
    constructor(context: Context, mode: Int, skipChecks: Boolean) {
        this.mode = mode
        this.context = context
    }
}
