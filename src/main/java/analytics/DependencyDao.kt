/*
 * Bundles many unrelated roles into one class: the variant number chosen by a constructor decides
 * what first and second hold, and each method casts them to the types its role needs. A
 * WorkDatabase role runs dependency queries for work specs, preference roles read and commit
 * SharedPreferences values, a bounds role tests child view edges against the parent, and a
 * format-list role creates caption outputs that consume later writes through. The overrides i and
 * y branch the same way on variant 13, 15 and the default, and y clears the same VH state that i
 * requeues into. The companion holds static helpers for animated image decoding, combining a
 * StateHolder into a fresh variant-3 instance, and deciding whether an HTTP response may be
 * cached.
 */
package analytics

import adkit.LoadError

import adsutil.AdsLog
import adsutil.AdsUtil

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.work.impl.WorkDatabase

import arith.FieldMath

import async.AsyncExecutors
import async.Deferred

import availability.Availability

import boundscheck.BoundsCheck

import com.google.android.gms.internal.ads.Ea
import com.google.android.gms.internal.ads.En
import com.google.android.gms.internal.ads.Gk
import com.google.android.gms.internal.ads.Gr
import com.google.android.gms.internal.ads.He
import com.google.android.gms.internal.ads.I_2
import com.google.android.gms.internal.ads.Lg
import com.google.android.gms.internal.ads.Mc
import com.google.android.gms.internal.ads.Nf
import com.google.android.gms.internal.ads.Q2
import com.google.android.gms.internal.ads.Rg
import com.google.android.gms.internal.ads.S_2
import com.google.android.gms.internal.ads.Ss
import com.google.android.gms.internal.ads.Tr
import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.VH
import com.google.android.gms.internal.ads.Wa
import com.google.android.gms.internal.ads.Wo
import com.google.android.gms.internal.ads.Xq
import com.google.android.gms.internal.ads.dk
import com.google.android.gms.internal.ads.dm
import com.google.android.gms.internal.ads.eE
import com.google.android.gms.internal.ads.gE
import com.google.android.gms.internal.ads.gf
import com.google.android.gms.internal.ads.jE
import com.google.android.gms.internal.ads.kE
import com.google.android.gms.internal.ads.md
import com.google.android.gms.internal.ads.nC
import com.google.android.gms.internal.ads.nd
import com.google.android.gms.internal.ads.nr
import com.google.android.gms.internal.ads.o0_2
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.od
import com.google.android.gms.internal.ads.rm
import com.google.android.gms.internal.ads.va
import com.google.android.gms.internal.ads.vx
import com.google.android.gms.internal.ads.x3_2
import com.google.android.gms.internal.measurement.F_2
import com.google.android.gms.internal.measurement.L1_2
import com.google.android.gms.internal.measurement.t_2

import decode.HeaderListener

import engine.EngineException

import host.HostHandle

import http.CachePolicy
import http.HttpCall
import http.HttpRequest
import http.HttpResponse

import idclient.IdClient

import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections

import mediation.LoadCallback
import mediation.MediationLog

import numeric.ElementTriple

import options.DecodeOptions

import remote.RemoteWrapper

import resource.DrawableResource

import runtime.AdsRuntime

import shared.LocalIdClient
import shared.StateHolder

import sqlquery.BoundQuery

import viewbounds.BoundsCallback

import webbridge.BridgeListener

import app.wrapper.TaggedDelegate

/**
 * Implements several callback interfaces at once; each override branches on variant or casts first
 * and second to the types its role stored, so an instance only answers the calls of the role it
 * was built for.
 */
class DependencyDao : IdClient, LoadCallback, od, BridgeListener, vx, He, Ss {

    // Selects which role this instance plays; first and second hold that role's state.
    @JvmField
    var variant: Int = 0

    /**
     * Holds a different type per variant; calling a method meant for another role fails with
     * ClassCastException at its cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Variants 5, 23 and 24 get two Rects, two HashMaps or two ArrayDeques; any other number is
     * replaced by variant 3 with an ElementTriple(5) and a LongArray(10), so passing 7 yields
     * variant 3.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            5 -> {
                first = Rect()
                second = Rect()
            }
            23 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            24 -> {
                ArrayDeque<Any?>()
                first = ArrayDeque<Any?>()
                second = ArrayDeque<Any?>()
            }
            else -> {
                this.variant = 3
                first = ElementTriple(5)
                second = LongArray(10)
            }
        }
    }

    /**
     * Role 19: a zero capacity gives the immutable empty list, so addItem and addListener can only
     * add to a side created with a nonzero capacity; pair reads both lists.
     */
    constructor(firstCapacity: Int, secondCapacity: Int) {
        variant = 19
        first = if (firstCapacity == 0) Collections.emptyList<Any?>() else ArrayList<Any?>(firstCapacity)
        second = if (secondCapacity == 0) Collections.emptyList<Any?>() else ArrayList<Any?>(secondCapacity)
    }

    /**
     * Sets only the variant; first and second stay null, and flag is never read.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
    }

    /**
     * Starts as variant 3 through the single-int constructor, then combines state into the fresh
     * arrays, so state must carry an ElementTriple of LongArrays in first and a LongArray in
     * second.
     */
    constructor(state: StateHolder) : this(3) {
        combineState(this, state)
    }

    /**
     * Role 4 keeps only the host, in second; first stays null.
     */
    constructor(host: HostHandle) {
        variant = 4
        second = host
    }

    /**
     * Variants 2 and 18 wrap named private preference files; any other variant keeps its number
     * and pairs a LocalIdClient with the process-wide StateHolder.
     */
    constructor(context: Context, variant: Int) {
        this.variant = variant
        when (variant) {
            2 -> {
                // Variant 2 keeps one editor for its lifetime, so every put commits through the
                // same editor.
                val sharedPreferences = context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
                second = sharedPreferences
                first = sharedPreferences.edit()
            }
            18 -> {
                // putPreference and removePreference put this package name into their log and
                // error messages.
                first = context.packageName
                second = context.getSharedPreferences("paid_storage_sp", Context.MODE_PRIVATE)
            }
            else -> {
                val availability = Availability.DEFAULT
                first = LocalIdClient(context, availability)
                // Locking on the StateHolder class means concurrent constructions create at most
                // one instance, built from the application context rather than the caller's
                // context.
                val state = synchronized(StateHolder::class.java) {
                    if (StateHolder.instance == null) {
                        StateHolder.instance = StateHolder(context.applicationContext)
                    }
                    StateHolder.instance
                }
                second = state
            }
        }
    }

    /**
     * Role 0: the dependency queries cast first back to WorkDatabase.
     */
    constructor(workDatabase: WorkDatabase) {
        variant = 0
        first = workDatabase
        second = DatabaseAdapter(workDatabase, 0)
    }

    /**
     * Role 12: loaderProvider, innerProvider and defaultProvider are each built once and passed
     * into both the provider in first and the one in second, so the two share those instances.
     */
    constructor(component: gf, context: Context, name: String) {
        variant = 12
        val contextFactory = gE.a(context)
        val sharedProvider = component.k0
        val trFactory = Tr(contextFactory, sharedProvider, component.l0)
        val innerProvider = eE.b(Xq(sharedProvider, 5))
        val defaultProvider = eE.b(nC.K)
        val loaderProvider = eE.b(Nf(contextFactory, component.c, component.z, trFactory, innerProvider, defaultProvider, 10))
        first = eE.b(nr(loaderProvider, innerProvider, defaultProvider, 1))
        val nameFactory = gE.b(name)
        second = eE.b(
            Gk(nameFactory, loaderProvider, contextFactory, innerProvider, defaultProvider, component.j, component.B, component.x, 5),
        )
    }

    /**
     * Stores both values as given; the next constructor takes the same values in another order
     * plus a flag it never reads.
     */
    constructor(first: Any?, variant: Int, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    constructor(second: Any?, first: Any?, variant: Int, flag: Boolean) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Role 9: second gets one empty slot per format, so createTracks can fill slot i with the
     * output for formats[i].
     */
    constructor(formats: List<*>) {
        variant = 9
        first = formats
        second = arrayOfNulls<S_2>(formats.size)
    }

    /**
     * Role 27: one BoundsCheck is reused by isViewAcceptable and findChildInRange, which overwrite
     * its bounds and flags before each test.
     */
    constructor(callback: BoundsCallback) {
        variant = 27
        first = callback
        val boundsCheck = BoundsCheck()
        boundsCheck.flags = 0
        second = boundsCheck
    }

    /**
     * Returns all work spec ids that have a dependency on a given work spec id.
     *
     * @param prerequisiteId The work spec id that has dependents.
     * @return A `List` of work spec ids that are dependents.
     */
    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        // A null id binds SQL NULL, and since NULL compares equal to nothing, that case returns an
        // empty list.
        val query = BoundQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, prerequisiteId)
        }
        val workDatabase = this.first as WorkDatabase
        workDatabase.b()
        val cursor = workDatabase.n(query, null)
        val list: ArrayList<String?>
        try {
            // The list is presized to the row count; a null column value is kept as a null entry.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            // The finally block closes the cursor and releases the query even when reading a row
            // throws.
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Gets a local flag preference.
     *
     * @param key The identifier for the preference.
     * @return the value of the preference, or an empty string if none is stored.
     */
    fun getStringPreference(key: String): String? {
        val sharedPreferences = this.second as SharedPreferences
        return if (sharedPreferences.contains(key)) sharedPreferences.getString(key, null) else ""
    }

    /**
     * Stores a local preference.
     *
     * @param key The identifier for the preference.
     * @param value The [String] value to be stored.
     */
    fun putStringPreference(key: String, value: String?) {
        (this.first as SharedPreferences.Editor).putString(key, value).commit()
    }

    /**
     * Gets a local integer preference. If the preference doesn't exist the default is 3.
     *
     * @param key The identifier for the preference.
     * @return The value of the integer preference or `3` if it is not stored.
     */
    fun getIntPreference(key: String): Int {
        // Reads from second, the same file the editor in first writes to, so a committed put is
        // visible here.
        return (this.second as SharedPreferences).getInt(key, 3)
    }

    /**
     * Stores a local integer preference.
     *
     * @param key The identifier for the preference.
     * @param value The integer value to be stored.
     */
    fun putIntPreference(value: Int, key: String) {
        (this.first as SharedPreferences.Editor).putInt(key, value).commit()
    }

    /**
     * Success path paired with y: variant 13 submits the o4_2 task before forwarding, variant 15
     * marks the dm and passes first to second, and the default path clears A and pushes first onto
     * the head of z.
     */
    override fun i(obj: Any?) {
        when (variant) {
            13 -> {
                val lg = obj as Lg
                md.e.execute(o4_2(21, second as Rg))
                (first as vx).i(lg)
            }
            15 -> {
                (obj as dm).J = true
                (second as rm).z.b(first as String)
            }
            else -> {
                synchronized(second as VH) {
                    val vH = second as VH
                    vH.A = null
                    (vH.z as ArrayDeque<Any?>).addFirst(this.first as Gr)
                    // e() is called only while w equals 1, still under the VH monitor, so A, z and
                    // w are seen together.
                    if (vH.w == 1) {
                        vH.e()
                    }
                }
            }
        }
    }

    /**
     * Built afresh on each read from the role-19 lists, so it reflects entries added earlier
     * through addItem and addListener.
     */
    val pair: kE
        get() = kE(first as List<jE>, second as List<jE>)

    /**
     * Returns true only when the query yields a row whose value is non-zero; the SQL counts this
     * spec's prerequisites whose workspec state is not 2 and compares that count with zero.
     */
    fun hasNoUnfinishedPrerequisites(workSpecId: String?): Boolean {
        var result = true
        val query =
            BoundQuery.acquire(
                1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
            )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val workDatabase = this.first as WorkDatabase
        workDatabase.b()
        val cursor = workDatabase.n(query, null)
        try {
            // Example: two such prerequisites make COUNT(*)=0 evaluate to 0, so result becomes
            // false; none gives 1 and result stays true; no row at all also gives false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    result = false
                }
            } else {
                result = false
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Opens the link with the context and string held by this instance and always reports the URL
     * as handled.
     */
    override fun m(url: String?): Boolean {
        AdsUtil.defaults
        AdsRuntime.current.util
        AdsUtil.openLink(
            first as Context,
            second as String,
            url
        )
        return true
    }

    override fun o(
        url: String?,
        code: Int,
        description: String?,
        flag: Boolean
    ) {
        // Ignores all four arguments and sends an htmlLoaded message carrying the id from second's
        // map; a missing id is sent as null.
        val webView = first as dk
        val map = HashMap<String, String?>()
        map["messageType"] = "htmlLoaded"
        map["id"] = (second as Map<*, *>)["id"] as String?
        webView.b.b(map)
    }

    /**
     * Runs against the given database: writes one buffered ping row, then asks the ping service to
     * schedule a sender; event_state stores b minus one, so 1 becomes 0.
     */
    override fun k_3(obj: Any?): Any? {
        val database = obj as SQLiteDatabase
        val en = this.first as En
        val contentValues = ContentValues()
        val ping = this.second as x3_2
        contentValues.put("timestamp", ping.a)
        contentValues.put("gws_query_id", ping.c as String?)
        contentValues.put("url", ping.d as String?)
        contentValues.put("event_state", ping.b - 1)
        database.insert("offline_buffered_pings", null, contentValues)
        AdsRuntime.current.util
        val context = en.w
        val pingService = AdsUtil.getPingService(context)
        // The row is already inserted when scheduling runs; a null service or a RemoteException
        // leaves the row in place with no sender scheduled by this call, and only the exception is
        // logged.
        if (pingService != null) {
            try {
                pingService.scheduleSender(RemoteWrapper(context))
            } catch (e: RemoteException) {
                AdsLog.error("Failed to schedule offline ping sender.", e)
            }
        }
        // Always null; the effect comes only through the insert and the scheduling.
        return null
    }

    private fun ignoreError(error: Throwable) {
    }

    fun addListener(entry: jE) {
        (this.second as MutableList<jE>).add(entry)
    }

    /**
     * Chains on the LocalIdClient request and completes it on the default executor through a
     * TaggedDelegate that holds this instance.
     */
    override fun requestId(): Deferred<String> {
        val appSetIdResult = (this.first as LocalIdClient).requestId()
        val taggedDelegate = TaggedDelegate(4, this)
        return appSetIdResult.continueWith(AsyncExecutors.DEFAULT, taggedDelegate)
    }

    /**
     * Logs the failure, then reports it to the callback in three calls; a RemoteException from any
     * of them skips the remaining calls and is logged with an empty message.
     */
    override fun onAdLoadFailed(error: LoadError) {
        val callback = this.first as va
        val canonicalName = (this.second as Ea).w.javaClass.canonicalName
        val code = error.code
        val message = error.message
        try {
            MediationLog.debug(
                canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message +
                    ". ErrorDomain = " + error.domain,
            )
            callback.I1(error.toParcel())
            callback.a1(code, message)
            callback.A(code)
        } catch (e: RemoteException) {
            MediationLog.error("", e)
        }
    }

    /**
     * Failure counterpart of i: variant 13 submits the same task and forwards the error, variant
     * 15 ignores it, and the default path only clears A under the VH lock without requeuing first.
     */
    override fun y(error: Throwable) {
        when (variant) {
            13 -> {
                md.e.execute(o4_2(21, second as Rg))
                (first as vx).y(error)
            }
            15 -> return
            else -> {
                synchronized(second as VH) {
                    (second as VH).A = null
                }
            }
        }
    }

    /**
     * Fails the pending nd with an EngineException, then calls C on second, in that order.
     */
    override fun a() {
        AdsLog.debug("callJs > getEngine: Promise rejected")
        val exception =
            EngineException("Unable to obtain a JavascriptEngine.")
        (this.first as nd).b(exception)
        (this.second as U9).C()
    }

    /**
     * Copies the parent and child edges from the callback into the shared BoundsCheck and tests
     * them against one fixed flag set.
     */
    fun isViewAcceptable(view: View?): Boolean {
        val callback = this.first as BoundsCallback
        val start = callback.getParentStart()
        val end = callback.getParentEnd()
        val childStart = callback.getChildStart(view)
        val childEnd = callback.getChildEnd(view)
        val boundsCheck = this.second as BoundsCheck
        boundsCheck.parentStart = start
        boundsCheck.parentEnd = end
        boundsCheck.childStart = childStart
        boundsCheck.childEnd = childEnd
        boundsCheck.flags = 24579
        return boundsCheck.passes()
    }

    /**
     * Walks indices from fromIndex toward toIndex, stopping before toIndex; equal indices return
     * null without looking up any child.
     */
    fun findChildInRange(fromIndex: Int, toIndex: Int, acceptableMask1: Int, acceptableMask2: Int): View? {
        val callback = this.first as BoundsCallback
        val start = callback.getParentStart()
        val end = callback.getParentEnd()
        val delta = if (toIndex > fromIndex) 1 else -1
        var acceptableBoundChild: View? = null
        var currentIndex = fromIndex
        while (currentIndex != toIndex) {
            val indexChild = callback.getChildAt(currentIndex)
            val childStart = callback.getChildStart(indexChild)
            val childEnd = callback.getChildEnd(indexChild)
            val boundCheck = this.second as BoundsCheck
            boundCheck.parentStart = start
            boundCheck.parentEnd = end
            boundCheck.childStart = childStart
            boundCheck.childEnd = childEnd
            // A child passing acceptableMask1 is returned at once; a zero mask skips that test.
            if (acceptableMask1 != 0) {
                boundCheck.flags = acceptableMask1
                if (boundCheck.passes()) {
                    return indexChild
                }
            }
            // For acceptableMask2 a later passing child replaces an earlier one; from 0 to 3, with
            // children 1 and 2 passing only mask2, child 2 is returned.
            if (acceptableMask2 != 0) {
                boundCheck.flags = acceptableMask2
                if (boundCheck.passes()) {
                    acceptableBoundChild = indexChild
                }
            }
            currentIndex += delta
        }
        return acceptableBoundChild
    }

    /**
     * The deque is fetched before locking; removal happens under this instance's monitor, and a
     * call that is not present raises AssertionError instead of being ignored.
     */
    fun removeInFlightCall(call: HttpCall) {
        val calls = second as ArrayDeque<Any?>
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
            synchronized(this) {
                (first as ArrayDeque<*>).size
                (second as ArrayDeque<*>).size
            }
        }
    }

    /**
     * Role 18: each call opens a new editor from second and commits it synchronously.
     */
    @Throws(IOException::class)
    fun putPreference(value: Any, key: String) {
        var editor: SharedPreferences.Editor? = null
        if (value is String) {
            editor = (second as SharedPreferences).edit().putString(
                key, value
            )
        } else if (value is Long) {
            editor = (second as SharedPreferences).edit().putLong(
                key, value
            )
        } else if (value is Boolean) {
            editor = (second as SharedPreferences).edit().putBoolean(
                key, value
            )
        } else {
            // Any type other than String, Long or Boolean leaves editor null, so after logging the
            // method throws; an Int such as 5 is rejected this way.
            val appName: String = first as String
            Log.e(
                "PaidLifecycleSPHandler",
                "Unexpected object class ${(value)::class.java} for app $appName"
            )
        }
        // A false result from commit also becomes an IOException naming the key and the package
        // name in first.
        if (editor == null || !editor.commit()) {
            throw IOException("Failed to store $key for app ${first as String}")
        }
    }

    @Throws(IOException::class)
    fun removePreference(key: String) {
        // Only a false result from commit throws; the message names the key and the package name
        // in first.
        if (!(second as SharedPreferences).edit().remove(key).commit()) {
            throw IOException(
                "Failed to remove $key for app ${first as String}",
            )
        }
    }

    fun addItem(drawerItem: jE) {
        (first as MutableList<jE>).add(drawerItem)
    }

    fun dispatch(
        mc: Mc,
        value: com.google.android.gms.internal.measurement.o_2,
    ): com.google.android.gms.internal.measurement.o_2 {
        L1_2.g(mc)
        // Only r_2 values are dispatched; any other value is returned unchanged after L1_2.g has
        // run on mc.
        if (value is com.google.android.gms.internal.measurement.r_2) {
            val arguments = value.x
            val handlers = this.first as HashMap<*, *>
            val name = value.w
            // A handler registered under w in first wins; otherwise the fallback in second
            // receives the same name, mc and arguments.
            return (if (handlers.containsKey(name)) handlers[name] as t_2 else this.second as t_2).b(name, mc, arguments)
        }
        return value
    }

    /**
     * Does nothing unless n() reports at least 9; it then reads two values with q and one with v,
     * and passes the data to Wa.j only when all three match fixed constants.
     */
    fun consume(timestamp: Long, data: Wo) {
        if (data.n() >= 9) {
            val marker = data.q()
            val identifier = data.q()
            val type = data.v()
            if (marker == 434 && identifier == 1195456820 && type == 3) {
                Wa.j(timestamp, data, this.second as Array<S_2?>)
            }
        }
    }

    /**
     * Maps the string form of each entry in the handler's list to that handler; a name registered
     * twice keeps the later handler.
     */
    fun register(handler: t_2) {
        for (entry in handler.a_2 as ArrayList<F_2>) {
            val name = entry.toString()
            (this.first as HashMap<String, t_2>)[name] = handler
        }
    }

    /**
     * Fills second with one output per format in first, in list order, ending when every slot is
     * filled.
     */
    fun createTracks(extractorOutput: com.google.android.gms.internal.ads.B_2, idGenerator: Q2) {
        var index = 0
        while (true) {
            val outputs = this.second as Array<S_2?>
            if (index >= outputs.size) {
                return
            }
            idGenerator.c()
            idGenerator.d()
            val output = extractorOutput.u(idGenerator.d, 3)
            val format = (this.first as List<*>)[index] as o0_2
            val mimeType = format.m
            val isCea608 = "application/cea-608" == mimeType
            var valid = true
            // Only the two closed-caption MIME types pass; any other leaves valid false, which is
            // handed to D_2.V with the message naming that type.
            if (!isCea608 && "application/cea-708" != mimeType) {
                valid = false
            }
            com.google.android.gms.internal.ads.D_2.V(
                "Invalid closed caption MIME type provided: " + mimeType,
                valid,
            )
            // The new format copies the MIME type and four fields from the source, taking its id
            // from idGenerator after d() is called.
            val builder = I_2()
            idGenerator.d()
            builder.a = idGenerator.e
            builder.f(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.D = format.E
            builder.n = format.o
            output.c(o0_2(builder))
            // Slot index pairs the output with formats[index], and consume later hands this same
            // array to Wa.j.
            outputs[index] = output
            index++
        }
    }

    companion object {
        @JvmField
        var instance: DependencyDao? = null

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions?): DrawableResource {
            // Decodes through ImageDecoder with a HeaderListener carrying the requested size and
            // options.
            val drawable: Drawable = ImageDecoder.decodeDrawable(
                source,
                HeaderListener(width, height, options),
            )
            // A still image decodes to a non-animated drawable and is rejected with IOException
            // rather than wrapped.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException(
                    "Received unexpected drawable type for animated image, failing: ${drawable}",
                )
            }
            return DrawableResource(2, drawable)
        }

        @JvmStatic
        fun combineState(target: DependencyDao, state: StateHolder) {
            // Calls FieldMath.combine four times, each with one of target's arrays as the first
            // argument, drawing the other inputs from state's triple and its factor array; target
            // must be a variant-3 instance.
            val targetTriple = target.first as ElementTriple
            val sourceTriple = state.first as ElementTriple
            val factor = state.second as LongArray
            FieldMath.combine(targetTriple.first as LongArray, sourceTriple.first as LongArray, factor)
            FieldMath.combine(targetTriple.second as LongArray, sourceTriple.second as LongArray, sourceTriple.third as LongArray)
            FieldMath.combine(targetTriple.third as LongArray, sourceTriple.third as LongArray, factor)
            FieldMath.combine(target.second as LongArray, sourceTriple.first as LongArray, sourceTriple.second as LongArray)
        }

        /**
         * Returns true if the response can be stored in the cache.
         */
        @JvmStatic
        fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
            // Status codes split three ways: a fixed set goes on to the directive checks, 302 and
            // 307 also need an Expires header or a max-age, public or private directive, and every
            // other code returns false.
            when (response.code) {
                200,
                203,
                204,
                300,
                301,
                308,
                404,
                405,
                410,
                414,
                501,
                -> {
                    // Cacheable unless a directive below forbids it.
                }

                // Example: a 302 with no Expires, max-age -1 and neither public nor private
                // returns false; adding an Expires header lets it go on to the no-store check.
                302,
                307,
                ->
                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") == null &&
                        response.cachePolicy().maxAgeSeconds == -1 &&
                        !response.cachePolicy().isPublic &&
                        !response.cachePolicy().isPrivate
                    ) {
                        return false
                    }

                else ->
                    // All other codes cannot be cached.
                    return false
            }

            // A 'no-store' directive denotes this response as uncacheable.
            if (response.cachePolicy().noStore) {
                return false
            }
            // The request's policy is parsed from its headers once and stored back on the request,
            // so later calls reuse it.
            var requestPolicy = request.cachePolicy
            if (requestPolicy == null) {
                requestPolicy = CachePolicy.parse(request.headers)
                request.cachePolicy = requestPolicy
            }
            // Example: a 200 response without no-store returns true unless the request's own
            // policy carries no-store.
            return !requestPolicy.noStore
        }
    }
}
