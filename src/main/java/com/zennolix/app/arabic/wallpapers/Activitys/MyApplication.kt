/*
 * Holds the process-wide application object and a request queue built on first use, and at startup
 * sets up push messaging, purchase logging and the purchases client. The first call to
 * addToRequestQueue builds the queue, starts its cache thread and network threads, and keeps the
 * queue; later calls reuse it. Each request is linked to the queue, added to its current set,
 * numbered and then routed to the cache or network queue. Screens read instance, so onCreate must
 * have run before they use it.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import android.app.Application
import android.content.Context
import com.android.volley.ExecutorDelivery
import base.LoggerConfig
import app.purchase2.BillingManager
import buffers.ByteArrayPool
import com.google.android.gms.internal.ads.x3_2
import com.onesignal.internal.c_2
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import net.ApiRequest
import core.CacheDirectorySupplier
import core.RequestQueue
import dispatch.CacheDispatcher
import dispatch.NetworkDispatcher
import app.background.CompositeCallback
import net.HttpNetwork
import services.ServiceLocator
import java.util.HashSet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

open class MyApplication : Application() {

    /**
     * Set in onCreate; it stays null until the application has been created.
     */
    companion object {
        @JvmField
        var instance: MyApplication? = null
    }

    var requestQueue: RequestQueue? = null

    /**
     * The queue is built only while requestQueue is null, so one queue and its threads serve every
     * later caller.
     */
    fun addToRequestQueue(req: ApiRequest) {
        if (requestQueue == null) {
            val network = HttpNetwork(ByteArrayPool(1))
            val cacheSupplier = CacheDirectorySupplier(applicationContext.applicationContext, 21)
            val queue = RequestQueue(x3_2(cacheSupplier), network)
            // Stop any dispatchers that are still running before starting new ones
            (queue.cacheDispatcher as CacheDispatcher?)?.quit()
            for (dispatcher in queue.dispatchers as Array<NetworkDispatcher?>) {
                if (dispatcher != null) {
                    dispatcher.quit = true
                    dispatcher.interrupt()
                }
            }
            val cacheDispatcher: Thread = CacheDispatcher(
                queue.cacheQueue as PriorityBlockingQueue<*>,
                queue.networkQueue as PriorityBlockingQueue<*>,
                queue.cache as x3_2,
                queue.delivery as ExecutorDelivery
            )
            queue.cacheDispatcher = cacheDispatcher
            cacheDispatcher.start()
            // One network dispatcher is started per slot of the dispatchers array. All of them
            // share the network queue, cache and delivery with the cache dispatcher.
            for (i in (queue.dispatchers as Array<NetworkDispatcher?>).indices) {
                val dispatcher = NetworkDispatcher(
                    queue.networkQueue as PriorityBlockingQueue<*>,
                    queue.network as HttpNetwork,
                    queue.cache as x3_2,
                    queue.delivery as ExecutorDelivery
                )
                (queue.dispatchers as Array<NetworkDispatcher?>)[i] = dispatcher
                dispatcher.start()
            }
            requestQueue = queue
        }
        val queue = requestQueue
        if (queue != null) {
            req.requestQueue = queue
            // The current request set is locked, so adds from different threads do not overlap.
            synchronized(queue.currentRequests as HashSet<Any>) {
                (queue.currentRequests as HashSet<Any>).add(req)
            }
            // A shared counter numbers the requests, so each request gets one more than the
            // previous one: the third request queued gets 3.
            req.sequence = (queue.sequenceGenerator as AtomicInteger).incrementAndGet()
            req.addMarker("add-to-queue")
            queue.notifyQueued()
            // Requests that must not be cached go straight to the network
            if (!req.shouldCache) {
                (queue.networkQueue as PriorityBlockingQueue<Any>).add(req)
            } else {
                (queue.cacheQueue as PriorityBlockingQueue<Any>).add(req)
            }
        }
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    final override fun onCreate() {
        super.onCreate()
        instance = this
        (ServiceLocator.serviceProvider.value as c_2).initWithContext(applicationContext, "YOUR_ONESIGNAL_APP_ID")

        LoggerConfig.setLogLevel(2)
        Purchases.logLevel = LogLevel.VERBOSE
        Purchases.configure(PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build())
        // Built with the instance assigned a few lines above, so the non-null assertion holds
        // here.
        BillingManager(instance!!)

        Purchases.sharedInstance.getCustomerInfo(CompositeCallback(6))
    }


}
