/*
 * Sends many unrelated callbacks through one class. The integer kind picks how a shared method
 * behaves, and the untyped delegate holds the object each method casts to and acts on. An instance
 * therefore only serves the methods that match the object it was built with. For kind 21 the
 * delegate is an EnumMap of consent statuses; setSource, set, toString and parseConsentMap read
 * and write it, and toString and parseConsentMap use a version-prefixed code string. The session
 * methods share one tracker: checkForegroundSession and startSessionIfNeeded decide whether a
 * session is due, and both lead into startSession, which records the id and logs the start events.
 */
package app.wrapper

import com.android.volley.Response
import com.android.volley.VolleyError
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import apierror.StatusException
import appset.AppSetIdSource
import app.purchase2.BillingManager
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.D_2
import com.google.android.gms.internal.ads.hl
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import com.zennolix.app.arabic.wallpapers.R
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import config.CachedConfigEntry
import config.ConfigEntry
import config.ConfigStore
import config.DefaultConfigEntry
import coordinator.ChildLayoutParams
import display.DisplaySource
import enums.EnumOrdinals
import insets.InsetsListener
import insets.WindowInsetsCompat
import insets.ViewRegistry
import helpers.UpdateChecker
import tasks.Listener
import measurement.AnalyticsService
import measurement.AppContext
import measurement.ConsentState
import measurement.ConsentStateParser
import measurement.ConsentStatus
import measurement.ConsentType
import measurement.EventInterceptor
import measurement.EventLogger
import measurement.LoggerHolder
import measurement.MeasurementApp
import measurement.PeerFactory
import measurement.SessionTracker
import message.MessageData
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import proxy.ProxyFactory
import remote.RemoteClient
import remote.RemoteService
import services.AppSetIdClient
import services.SessionService
import com.google.android.material.snackbar.Snackbar
import tasks.PendingTask
import tasks.TaskContinuation
import app.dispatch.AnimatorListener
import app.dispatch.ClickHandler
import app.dispatch.DetailsHolder
import ui.DisplayCallback
import webview.FeatureFlags
import webview.ReplyProxy
import webview.WebViewFactory
import app.view.ZoomHolder
import java.lang.reflect.InvocationHandler
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each method casts delegate to the type it needs, so a call on an instance built for another
 * purpose throws instead of doing anything. A null delegate also throws, because the casts are to
 * non-null types.
 */
class TaggedDelegate(val kind: Int, var delegate: Any?) :
    ConfigStore,
    InsetsListener,
    TaskContinuation,
    Response.ErrorListener,
    DisplaySource,
    ReceiveOfferingsCallback,
    Listener,
    EventInterceptor,
    WebMessageListenerBoundaryInterface,
    WebViewFactory {

    /**
     * Picks a starting delegate by kind: 3 gets none, 18 a copy-on-write list, 21 an empty consent
     * map, and every other kind a HashSet. For example, TaggedDelegate(21) starts with no entries,
     * so its toString is the digit 1 followed by the UNSET code for each consent type.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            3 -> null
            18 -> CopyOnWriteArrayList<Any>()
            21 -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            else -> HashSet<Any>()
        }
    )

    /**
     * The Boolean is ignored and the delegate starts null, so the caller must assign it before
     * use, as onPostMessage does for each message port.
     */
    constructor(kind: Int, value: Boolean) : this(kind, null as Any?)

    /**
     * Kind 23 keeps the app context as its delegate.
     */
    constructor(appContext: AppContext) : this(23, appContext as Any)

    /**
     * The map is copied into a new EnumMap, so later setSource or set calls on this instance leave
     * the caller's map untouched.
     */
    constructor(specifiers: EnumMap<ConsentType, ConsentStatus>) : this(
        21,
        EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
            putAll(specifiers)
        }
    )

    /**
     * Forwards the request to the wrapped provider factory, which must be the delegate.
     */
    override fun getWebViewFeatures(): Array<String> =
        (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()

    /**
     * Index 5 returns the shared default entry. Any other index returns one cached entry stored in
     * delegate, so every other index gets the same object.
     */
    override fun entryFor(index: Int): ConfigEntry {
        val entry: ConfigEntry
        if (index == 5) {
            entry = DefaultConfigEntry.INSTANCE
        } else {
            // the cached entry is created on first use
            if ((delegate as CachedConfigEntry?) == null) {
                delegate = CachedConfigEntry()
            }
            entry = delegate as CachedConfigEntry
        }
        return entry
    }

    override fun interceptEvent(
        origin: String,
        name: String,
        params: Bundle,
    ) {
        // Only an empty origin is accepted; a non-empty one throws before anything is logged. The
        // event then goes out under origin auto as _err, with the given params and the current
        // wall-clock time.
        val empty = TextUtils.isEmpty(origin)
        val eventLogger = delegate as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.dispatchEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Left empty, so a clear through this store changes nothing.
     */
    override fun clear() {
    }

    /**
     * The factory builds the provider for this WebView, and ProxyFactory casts the returned object
     * to the boundary interface.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
        ProxyFactory.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(
                webView,
            )
        ) as WebViewProviderBoundaryInterface

    /**
     * Kind 5 handles load errors for DoubleActivity; every other kind treats delegate as
     * SplashActivity.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            // Hides the loading view, stops the refresh spinner and sets canLoadMore so paging can
            // run again, then offers a Retry action bound to the activity. Only swipeRefresh is
            // null-checked; loadingLayout and emptyLayout must be set or the !! throws.
            5 -> {
                val doubleActivity = delegate as DoubleActivity
                doubleActivity.loadingLayout!!.visibility = View.GONE
                doubleActivity.swipeRefresh?.isRefreshing = false
                doubleActivity.canLoadMore = true
                val bar = Snackbar.make(doubleActivity.emptyLayout!!, "Error while loading", Snackbar.LENGTH_LONG)
                bar.setAction("Retry", ClickHandler(0, doubleActivity))
                bar.show()
            }

            else -> {
                val splashActivity = delegate as SplashActivity
                // The counter caps the retries. The first error refetches and sets it to 1, and
                // the second refetches and sets it to 2. From the third error on, nothing is
                // refetched; instead the update check runs and a message is shown.
                if (splashActivity.counter == 0) {
                    splashActivity.fetchData()
                    splashActivity.counter = 1
                } else if (splashActivity.counter == 1) {
                    splashActivity.fetchData()
                    splashActivity.counter = 2
                } else {
                    UpdateChecker.checkForUpdate(splashActivity, splashActivity.activityLauncher)
                    Snackbar.make(splashActivity.loadingLayout!!, "Check internet or update ArabicWalls", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Hands the WindowManager's default display to the callback right away, on the calling thread.
     */
    override fun requestDisplay(callback: DisplayCallback) {
        callback.onDisplay((delegate as WindowManager).defaultDisplay)
    }

    /**
     * Kind 8 animates only when the Mode preference is not Days; any other kind always animates.
     * Both start from the default wallpaper colour and switch to the dominant swatch's RGB when
     * the palette has one.
     */
    fun onPaletteGenerated(palette: Palette) {
        when (kind) {
            8 -> {
                val detailsHolder = delegate as DetailsHolder<*>
                var color = ContextCompat.getColor(
                    detailsHolder.activity,
                    R.color.defaultWallpaperColors,
                )
                val activity = detailsHolder.activity
                activity.getColor(R.color.mybackground)
                val swatches = palette.swatches
                val primarySwatch =
                    palette.getSwatchForTarget(Target.VIBRANT)
                val dominant = palette.dominantSwatch
                if (dominant != null) {
                    color = dominant.rgb
                }
                val secondarySwatch =
                    palette.getSwatchForTarget(Target.MUTED)
                if (!activity.preferenceStore.getStringPreference(
                        "Mode",
                    ).equals("Days")
                ) {
                    // A backgroundColor of 0 means no colour has been shown yet. Seeding it with
                    // the target makes the first animation run from that colour to itself, so the
                    // colour appears without a fade.
                    if (activity.backgroundColor == 0) {
                        activity.backgroundColor =
                            color
                    }
                    // The animator must be built from the old colour before backgroundColor is
                    // overwritten; swapping these steps would animate from the new colour to
                    // itself. For example, black to white fades over 300 ms, and listener kind 0
                    // receives each frame.
                    val ofObject = ValueAnimator.ofObject(
                        ArgbEvaluator(), activity.backgroundColor, color
                    )
                    ofObject.addUpdateListener(AnimatorListener(0, this))
                    activity.backgroundColor =
                        color
                    ofObject.duration = 300L
                    ofObject.start()
                }
            }

            else -> {
                val detailsHolder = delegate as DetailsHolder<*>
                var color: Int =
                    ContextCompat.getColor(
                        detailsHolder.activity,
                        R.color.defaultWallpaperColors,
                    )
                val dominant = palette.dominantSwatch
                if (dominant != null) {
                    color = dominant.rgb
                }
                val activity = detailsHolder.activity
                if (activity.backgroundColor == 0) {
                    activity.backgroundColor = color
                }
                // Same fade as the kind 8 branch, but over 500 ms and with listener kind 1.
                val ofObject =
                    ValueAnimator.ofObject(
                        ArgbEvaluator(), activity.backgroundColor, color
                    )
                ofObject.addUpdateListener(AnimatorListener(1, this))
                activity.backgroundColor =
                    color
                ofObject.duration = 500L
                ofObject.start()
            }
        }
    }

    /**
     * Wraps the factory's statics object in the statics boundary interface.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        ProxyFactory.castTo(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getStatics(),
        ) as StaticsBoundaryInterface

    /**
     * A fixed list of two message features, independent of the delegate.
     */
    override fun getSupportedFeatures(): Array<String> =
        arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER",
        )

    /**
     * Zooming in is allowed only while the current scale is below maxScale. A factor under 1 zooms
     * out and passes the check whatever the scale. The scale is applied around the focus point,
     * and then the matrix is pushed to the view.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val zoomHolder = delegate as ZoomHolder
        if (zoomHolder.getScale() < zoomHolder.maxScale || scaleFactor < 1.0f) {
            zoomHolder.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            zoomHolder.applyMatrix()
        }
    }

    /**
     * Callers must handle DeadObjectException, which this declares for when the remote side has
     * gone away.
     */
    @Throws(DeadObjectException::class)
    fun getService(): RemoteService =
        (delegate as RemoteClient).service() as RemoteService

    override fun then(task: PendingTask): Any {
        var result = task
        val appSetIdClient = delegate as AppSetIdClient
        // Successful and cancelled tasks pass through unchanged, and so does a failure whose
        // exception is not a StatusException.
        if (!task.isSuccessful() && !task.canceled) {
            val error = task.exception()
            if (error is StatusException) {
                val code: Int = error.status.code
                // Codes 43001, 43002, 43003 and 17 retry through the fallback source. Code 43000
                // and code 15 become a failed task with a readable message. Any other code returns
                // the original task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    val failure: Exception = if (code == 43000) {
                        Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    } else if (code == 15) {
                        Exception("The operation to get app set ID timed out. Please try again later.")
                    } else {
                        return task
                    }
                    result = ProxyFactory.failedTask(failure)
                } else {
                    result = (appSetIdClient.fallback as AppSetIdSource).getAppSetId()
                }
            }
        }
        return result
    }

    /**
     * Starts a session only when the stored one has expired. The flag is set first, so if the
     * process is not in the foreground, the next startSessionIfNeeded call sees it and starts the
     * session.
     */
    fun checkForegroundSession() {
        val tracker = delegate as SessionTracker
        tracker.checkThread()
        val prefs = tracker.prefs()
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.prefs().startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(
                runningAppProcessInfo,
            )
            // Only a foreground process, by the importance from getMyMemoryState, starts a new
            // session right away; otherwise it waits for the startNewSession flag.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.logger().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * LoggerHolder.switchMap maps the level to a case: 1 is error, 2 warning, 3 info, 4 verbose,
     * and anything else debug. For warning and info, monitored takes priority over local; when
     * neither is set, the plain channel is used.
     */
    fun log(level: Int, format: String?, args: List<*>, monitored: Boolean, local: Boolean) {
        val levelCase = LoggerHolder.switchMap[EnumOrdinals.ordinalOf(level)]
        val analyticsService = delegate as AnalyticsService
        val logger = if (levelCase == 1) {
            analyticsService.logger().error
        } else if (levelCase == 2) {
            val logs = analyticsService.logger()
            if (monitored) {
                logs.warnMonitored
            } else if (!local) {
                logs.warn
            } else {
                logs.warnLocal
            }
        } else if (levelCase == 3) {
            val logs = analyticsService.logger()
            if (monitored) {
                logs.infoMonitored
            } else if (!local) {
                logs.info
            } else {
                logs.infoLocal
            }
        } else if (levelCase == 4) {
            analyticsService.logger().verbose
        } else {
            analyticsService.logger().debug
        }
        // The argument count picks the call. One, two or three arguments are passed along. With
        // zero or more than three, every argument is dropped and only the format is logged; for
        // example, four args log just the format.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.log(format)
                    return
                } else {
                    logger.logFormat(format, args[0], args[1], args[2])
                    return
                }
            }
            logger.logArgs(args[0], args[1], format)
            return
        }
        logger.logArg(args[0], format)
    }

    /**
     * Prepares the tracker. If the last session has expired, it flags a new one and notifies the
     * session recorder.
     */
    fun startSessionIfNeeded(realtime: Long, z: Boolean) {
        val tracker = delegate as SessionTracker
        tracker.checkThread()
        tracker.prepareSession()
        if (tracker.prefs().isSessionExpired(realtime)) {
            tracker.prefs().startNewSession.set(true)
            (tracker.app as MeasurementApp).sessionRecorder().onNewSession()
        }
        // The last session time is set to realtime on every call, even when no session starts.
        tracker.prefs().lastSessionTime.set(realtime)
        // A session starts when the flag is set, whether it was set by expiry just above or left
        // set earlier by checkForegroundSession.
        if (tracker.prefs().startNewSession.get()) {
            startSession(realtime)
        }
    }

    override fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = delegate as CoordinatorLayout
        // Nothing happens when the insets equal the layout's last ones; the same insets are
        // returned.
        if (!Objects.equals(coordinatorLayout.lastWindowInsets, insets)) {
            // CoordinatorLayout keeps its last insets and status-bar flag in private fields with no
            // public setters, so both are held locally here.
            val lastInsets =
                insets
            // A positive top inset means there is a status bar area to paint. With no top inset
            // and no background, the layout skips drawing.
            val drawStatusBarBackground =
                insets.topInset() > 0
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    ViewRegistry.map
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null &&
                        impl.isConsumed()
                    ) {
                        break
                    }
                }
            }
            // A layout pass is requested whenever the insets change.
            coordinatorLayout.requestLayout()
        }
        // The insets are returned unchanged, so nothing is consumed here.
        return insets
    }

    /**
     * A failure to fetch offerings is only logged under this tag; the stored offering keeps its
     * old value.
     */
    override fun onError(purchasesError: PurchasesError) {
        Log.e("Purchase Tester Java", purchasesError.message)
    }

    /**
     * Each transferred port is wrapped in a kind 28 TaggedDelegate. The message is then read
     * through the payload interface when that feature is supported, and as plain data otherwise.
     */
    override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, mainFrame: Boolean, handler2: InvocationHandler) {
        val wmbi = ProxyFactory.castTo(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
        val ports = wmbi.getPorts()
        val portDelegates: Array<TaggedDelegate?> = arrayOfNulls<TaggedDelegate>(ports.size)
        for (i in ports.indices) {
            val port = TaggedDelegate(28, false)
            port.delegate = ProxyFactory.castTo(WebMessagePortBoundaryInterface::class.java, ports[i]) as WebMessagePortBoundaryInterface
            portDelegates[i] = port
        }
        val message: MessageData?
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            val messagePayloadBoundaryInterface = ProxyFactory.castTo(WebMessagePayloadBoundaryInterface::class.java, wmbi.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            val type = messagePayloadBoundaryInterface.getType()
            // Payload type 0 is a string and type 1 an array buffer. Any other type gives a null
            // message, and the method then ends without touching the session service.
            message = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    val arrayBuffer = messagePayloadBoundaryInterface.getAsArrayBuffer()
                    // An array buffer message is marked type 1 and carries no string data.
                    MessageData().apply {
                        Objects.requireNonNull(arrayBuffer)
                        data = null
                        this.type = 1
                    }
                }
            } else {
                MessageData(messagePayloadBoundaryInterface.getAsString())
            }
        } else {
            message = MessageData(wmbi.getData())
        }
        if (message != null) {
            val jsReplyProxyBoundaryInterface = ProxyFactory.castTo(JsReplyProxyBoundaryInterface::class.java, handler2) as JsReplyProxyBoundaryInterface
            val replyProxy = jsReplyProxyBoundaryInterface.getOrCreatePeer(PeerFactory(2, jsReplyProxyBoundaryInterface)) as ReplyProxy
            val sessionHost = delegate as hl
            val exception: Throwable
            val messageType = message.type
            // Only string messages go further; any other type throws IllegalStateException.
            if (messageType != 0) {
                val str: String = if (messageType != 0) {
                    if (messageType != 1) {
                        "Unknown"
                    } else {
                        "ArrayBuffer"
                    }
                } else {
                    "String"
                }
                throw IllegalStateException("Wrong data accessor type detected. $str expected, but got ${"String"}")
            }
            val data = message.data
            // The JSON must hold a method string and data.adSessionId. For example,
            // {"method":"startSession","data":{"adSessionId":"s1"}} opens session s1. A
            // finishSession message calls the stored entry for that id and removes it, and an
            // unknown id is skipped. Any other method is ignored. Every handled path returns, so
            // only a JSON error reaches the log call below.
            exception = try {
                val jSONObject = JSONObject(data)
                val method = jSONObject.getString("method")
                val adSessionId = jSONObject.getJSONObject("data").getString("adSessionId")
                val isStart = method == "startSession"
                val service = sessionHost.x as SessionService
                try {
                    if (isStart) {
                        SessionService.startSession(service, adSessionId)
                        return
                    } else if (method != "finishSession") {
                        return
                    } else {
                        val sessions = service.sessions as HashMap<String, Bt>
                        val bt = sessions[adSessionId]
                        if (bt != null) {
                            bt.a()
                            (service.sessions as HashMap<String, Bt>).remove(adSessionId)
                        }
                        return
                    }
                } catch (e: JSONException) {
                    e
                }
            } catch (e2: JSONException) {
                e2
            }
            // Malformed JSON or a missing key ends up here, and the parse error is passed along
            // with this message.
            D_2.o("Error parsing JS message in JavaScriptSessionService.", exception)
        }
    }

    /**
     * Stores the current offering on the billing manager; it is null when no offering is marked
     * current.
     */
    override fun onReceived(offerings: Offerings) {
        val current = offerings.current
        (delegate as BillingManager).offering = current
    }

    /**
     * Maps the numeric source to a status: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
     * INITIALIZATION, and any other value is UNSET. The status is stored for the type and replaces
     * any earlier entry.
     */
    fun setSource(consentType: ConsentType, i: Int) {
        val consentStatus: ConsentStatus = when (i) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (delegate as EnumMap<ConsentType, ConsentStatus>).put(consentType, consentStatus)
    }

    /**
     * Stores the status directly and replaces any previous one for that type.
     */
    fun set(consentType: ConsentType, status: ConsentStatus) {
        (delegate as EnumMap<ConsentType, ConsentStatus>).put(consentType, status)
    }

    /**
     * Does nothing while measurement is disabled. The session id is realtime in whole seconds, so
     * 123456 ms gives 123. The logged start time comes from elapsedRealtime, not from realtime.
     */
    fun startSession(realtime: Long) {
        val tracker = delegate as SessionTracker
        tracker.checkThread()
        if (!(tracker.app as MeasurementApp).isEnabled()) {
            return
        }
        tracker.prefs().lastSessionTime.set(realtime)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        tracker.logger().verbose.logArg(elapsedRealtime, "Session started, time")
        val sessionId = realtime / 1000

        tracker.events().setUserProperty(realtime, sessionId, "auto", "_sid")

        tracker.prefs().sessionId.set(sessionId)
        // Clearing the flag keeps startSessionIfNeeded from starting the same session a second
        // time.
        tracker.prefs().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        tracker.events().logEvent("auto", "_s", realtime, bundle)
        // A non-empty rollout value is sent as a separate _ssr event, with the value under _ffr.
        val rolloutValue = tracker.prefs().rolloutValue.get()
        if (!TextUtils.isEmpty(rolloutValue)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", rolloutValue)
            tracker.events().logEvent("auto", "_ssr", realtime, bundle2)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Writes the version digit 1, then one status code per consent type in enum order,
            // with UNSET filling any missing type; parseConsentMap reads this form back. Other
            // kinds use Object's default string.
            21 -> {
                val sb = java.lang.StringBuilder("1")
                val values = ConsentType.values()
                for (consentType in values) {
                    val consentStatus =
                        (delegate as EnumMap<ConsentType, ConsentStatus>)[consentType]
                            ?: ConsentStatus.UNSET
                    sb.append(consentStatus.code)
                }
                sb.toString()
            }

            else -> super.toString()
        }
    }

    companion object {
        @Volatile
        var instance: TaggedDelegate? = null

        /**
         * A string no longer than the count of consent types, or one not starting with 1, yields
         * an empty consent map. Otherwise the characters after the version are read in enum order.
         * An unknown code maps to UNSET, and characters past the last type are ignored.
         */
        fun parseConsentMap(s: String): TaggedDelegate {
            val enumMap = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            // The version character comes first, so a full string holds one more character than
            // there are consent types.
            if (s.length > ConsentType.values().size) {
                if (s[0] != '1') {
                    return TaggedDelegate(21)
                }
                var index = 1
                for (type in ConsentType.values()) {
                    val charAt = s[index]
                    enumMap[type] = ConsentStatus.values().firstOrNull {
                        it.code == charAt
                    } ?: ConsentStatus.UNSET
                    index++
                }
                return TaggedDelegate(enumMap)
            }
            return TaggedDelegate(21)
        }

        /**
         * Only a single character is parsed; an empty or longer string gives UNINITIALIZED. The
         * resulting state is the delegate of a kind 22 instance.
         */
        fun fromSingleChar(s: String): TaggedDelegate {
            return TaggedDelegate(
                22,
                if (TextUtils.isEmpty(s) || s.length > 1) ConsentState.UNINITIALIZED else ConsentStateParser.fromChar(s[0])
            )
        }
    }
}
