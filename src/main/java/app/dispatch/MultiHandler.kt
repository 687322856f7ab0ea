/*
 * Bundles many unrelated callback roles into one class, whose integer kind, fixed at construction,
 * decides what each interface method does. fromBundle rebuilds media configuration objects from
 * Bundle keys, falling back to defaults for optional keys that are absent. apply reads rows from a
 * database or a cursor, and onResponse fills the splash screen's wallpaper cache from a JSON
 * array. notifyListener, invoke and platformInfo each pick one call or value per kind, and
 * onApplyWindowInsets moves a view below the top insets. Each method reads kind on its own, so one
 * number can mean different things in different methods, and an unlisted kind falls to each
 * method's else branch.
 */
package app.dispatch

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import androidx.core.view.WindowInsetsCompat as WindowInsetsData

import media.PlayerListener
import media.RatingBase

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import com.google.firebase.FirebaseCommonRegistrar
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException

/**
 * Each method checks kind independently. For example, kind 6 cancels a transition in
 * notifyListener and also answers search callbacks, and kind 27 creates MultiHandler(28) to decode
 * its nested stream keys.
 */
class MultiHandler(val kind: Int) :
    androidx.core.view.OnApplyWindowInsetsListener,
    tasks.TaskCompleteListener,
    com.android.volley.Response.Listener<Any>,
    com.android.volley.Response.ErrorListener,
    transitions.ListenerNotification,
    media.BundleCreator,
    persistence.StoreFunction,
    events.ContextValueSource,
    util.ListenerEvent,
    com.miguelcatalan.materialsearchview.MaterialSearchView.OnQueryTextListener {

    /**
     * target is accepted but discarded, so two handlers of the same kind behave alike whatever
     * target they were given.
     */
    constructor(kind: Int, target: Any?) : this(kind)

    /** Kind 6, the main screen's search: the app has no search of its own, so nothing is kept. */
    override fun onQueryTextSubmit(query: String): Boolean = false

    /**
     * Like submit, a text change is reported as not handled and the text is not kept.
     */
    override fun onQueryTextChange(newText: String): Boolean = false
    /**
     * Required keys are read with !! or requireNonNull and throw NullPointerException when absent.
     * Optional keys fall back to the class's default or UNSET/EMPTY instance, and nested objects
     * are decoded by their own CREATOR.
     */
    override fun fromBundle(bundle: Bundle): media.BundleConvertible {
        return when (kind) {
            9 -> {
                // Kind 9: the group bundle and index array are required. An empty index array
                // becomes an empty list; otherwise the IntListView covers the whole array, from 0
                // to its size.
                val groupBundle: Bundle = bundle.getBundle(trackselection.TrackOverride.FIELD_TRACK_GROUP)!!
                val group = source.TrackGroupData.CREATOR.fromBundle(groupBundle) as source.TrackGroupData
                val trackIndices: IntArray = bundle.getIntArray(trackselection.TrackOverride.FIELD_TRACKS)!!
                trackselection.TrackOverride(
                    group,
                    if (trackIndices.size == 0) Collections.emptyList()
                    else primitives.IntListView(0, trackIndices.size, trackIndices))
            }

            // Kind 10: each color field reads -1 when its key is absent, and the HDR static info
            // stays null.
            10 -> video.ColorData(
                bundle.getInt(video.ColorData.FIELD_COLOR_SPACE, -1), bundle.getInt(
                    video.ColorData.FIELD_COLOR_RANGE, -1),
                bundle.getInt(video.ColorData.FIELD_COLOR_TRANSFER, -1),
                bundle.getByteArray(video.ColorData.FIELD_HDR_STATIC_INFO))

            20 -> {
                val builder: media.TrackFormatBuilder = media.TrackFormatBuilder()
                // bundle has a non-null type, so this branch always runs. The class loader is set
                // before getParcelable reads metadata and DRM data, which need app classes to
                // unparcel.
                if (bundle != null) {
                    val classLoader = util.MediaHelpers::class.java.classLoader
                    val sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT
                    bundle.classLoader = classLoader
                }
                // Every scalar field defaults to the matching value in TrackFormat.DEFAULT, so a
                // bundle missing a key reproduces the default format's value for it.
                val defaults = media.TrackFormat.DEFAULT
                builder.id = bundle.getString(
                    media.TrackFormat.FIELD_ID, defaults.id)
                builder.label = bundle.getString(
                    media.TrackFormat.FIELD_LABEL, defaults.label)
                builder.language = bundle.getString(
                    media.TrackFormat.FIELD_LANGUAGE, defaults.language)
                builder.selectionFlags = bundle.getInt(media.TrackFormat.FIELD_SELECTION_FLAGS, defaults.selectionFlags)
                builder.roleFlags = bundle.getInt(media.TrackFormat.FIELD_ROLE_FLAGS, defaults.roleFlags)
                builder.averageBitrate = bundle.getInt(media.TrackFormat.FIELD_AVERAGE_BITRATE, defaults.averageBitrate)
                builder.peakBitrate = bundle.getInt(media.TrackFormat.FIELD_PEAK_BITRATE, defaults.peakBitrate)
                builder.codecs = bundle.getString(
                    media.TrackFormat.FIELD_CODECS, defaults.codecs)
                builder.metadata = bundle.getParcelable<metadata.MetadataList>(
                    media.TrackFormat.FIELD_METADATA) ?: defaults.metadata
                builder.containerMimeType = bundle.getString(
                    media.TrackFormat.FIELD_CONTAINER_MIME_TYPE, defaults.containerMimeType)
                builder.sampleMimeType = bundle.getString(
                    media.TrackFormat.FIELD_SAMPLE_MIME_TYPE, defaults.sampleMimeType)
                builder.maxInputSize = bundle.getInt(media.TrackFormat.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize)
                var index: Int = 0
                val initializationData = ArrayList<ByteArray>()
                // Initialization data is stored under one key per entry, suffixed with the index in base 36.
                while (true) {
                    // Keys run _0, _1 and upward in base 36, so index 10 reads suffix _a and index
                    // 36 reads _10. The loop stops at the first missing index, so a gap hides
                    // every entry after it.
                    val byteArray: ByteArray =
                        bundle.getByteArray(media.TrackFormat.FIELD_INITIALIZATION_DATA + "_" + index.toString(36))
                            ?: break
                    initializationData.add(byteArray)
                    index++
                }
                builder.initializationData = initializationData
                // DRM init data and projection data have no default and stay null when absent.
                builder.drmInitData = bundle.getParcelable<drm.DrmInitInfo>(media.TrackFormat.FIELD_DRM_INIT_DATA)
                builder.subsampleOffsetUs = bundle.getLong(media.TrackFormat.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs)
                builder.width = bundle.getInt(media.TrackFormat.FIELD_WIDTH, defaults.width)
                builder.height = bundle.getInt(media.TrackFormat.FIELD_HEIGHT, defaults.height)
                builder.frameRate = bundle.getFloat(media.TrackFormat.FIELD_FRAME_RATE, defaults.frameRate)
                builder.rotationDegrees = bundle.getInt(media.TrackFormat.FIELD_ROTATION_DEGREES, defaults.rotationDegrees)
                builder.pixelWidthHeightRatio = bundle.getFloat(media.TrackFormat.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio)
                builder.projectionData = bundle.getByteArray(media.TrackFormat.FIELD_PROJECTION_DATA)
                builder.stereoMode = bundle.getInt(media.TrackFormat.FIELD_STEREO_MODE, defaults.stereoMode)
                val colorBundle = bundle.getBundle(media.TrackFormat.FIELD_COLOR_INFO)
                // Without a color bundle, colorInfo keeps whatever value the builder started with.
                if (colorBundle != null) {
                    builder.colorInfo = video.ColorData.CREATOR.fromBundle(colorBundle) as video.ColorData
                }
                builder.channelCount = bundle.getInt(media.TrackFormat.FIELD_CHANNEL_COUNT, defaults.channelCount)
                builder.sampleRate = bundle.getInt(media.TrackFormat.FIELD_SAMPLE_RATE, defaults.sampleRate)
                builder.pcmEncoding = bundle.getInt(media.TrackFormat.FIELD_PCM_ENCODING, defaults.pcmEncoding)
                builder.encoderDelay = bundle.getInt(media.TrackFormat.FIELD_ENCODER_DELAY, defaults.encoderDelay)
                builder.encoderPadding = bundle.getInt(media.TrackFormat.FIELD_ENCODER_PADDING, defaults.encoderPadding)
                builder.accessibilityChannel = bundle.getInt(media.TrackFormat.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel)
                builder.tileCountHorizontal = bundle.getInt(media.TrackFormat.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal)
                builder.tileCountVertical = bundle.getInt(media.TrackFormat.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical)
                builder.cryptoType = bundle.getInt(media.TrackFormat.FIELD_CRYPTO_TYPE, defaults.cryptoType)
                media.TrackFormat(builder)
            }

            // Kind 21: the rating type must be 0, and an absent type reads -1 and fails the check.
            // An unrated bundle gives the no-argument HeartRatingData; a rated one carries the
            // heart flag, which itself defaults to false.
            21 -> {
                util.MediaHelpers.checkArgument(
                    bundle.getInt(
                        RatingBase.FIELD_RATING_TYPE, -1) == 0)
                if (bundle.getBoolean(
                        media.HeartRatingData.FIELD_RATED, false)) media.HeartRatingData(
                    bundle.getBoolean(
                        media.HeartRatingData.FIELD_IS_HEART, false))
                else media.HeartRatingData()
            }

            22 -> {
                // Kind 22: the id defaults to an empty string, which getString also returns for a
                // stored null, so the assertion below cannot fail.
                val mediaId: String? = bundle.getString(media.MediaItemData.FIELD_MEDIA_ID, "")
                mediaId!!
                val liveSettings: media.LiveSettings =
                    bundle.getBundle(media.MediaItemData.FIELD_LIVE_CONFIGURATION)
                        ?.let { media.LiveSettings.CREATOR.fromBundle(it) as media.LiveSettings } ?: media.LiveSettings.UNSET
                val mediaDetails: media.MediaDetails =
                    bundle.getBundle(media.MediaItemData.FIELD_MEDIA_METADATA)
                        ?.let { media.MediaDetails.CREATOR.fromBundle(it) as media.MediaDetails } ?: media.MediaDetails.EMPTY
                val clipProperties: media.ClipProperties =
                    bundle.getBundle(media.MediaItemData.FIELD_CLIPPING_PROPERTIES)
                        ?.let { media.ClipSettings.CREATOR.fromBundle(it) as media.ClipProperties } ?: media.ClipProperties.UNSET
                val requestDetails: media.RequestDetails =
                    bundle.getBundle(media.MediaItemData.FIELD_REQUEST_METADATA)
                        ?.let { media.RequestDetails.CREATOR.fromBundle(it) as media.RequestDetails } ?: media.RequestDetails.EMPTY
                // Unlike the other parts, local settings have no fallback and stay null when
                // absent.
                val localSettings: media.LocalSettings? =
                    bundle.getBundle(media.MediaItemData.FIELD_LOCAL_CONFIGURATION)
                        ?.let { media.LocalSettings.CREATOR.fromBundle(it) as media.LocalSettings }
                media.MediaItemData(mediaId, clipProperties, localSettings, liveSettings, mediaDetails, requestDetails)
            }

            23 -> {
                // Kind 23: the ad tag URI is required and becomes the target of the ConfigBuilder
                // the settings are built from.
                val adTagUri: Uri = bundle.getParcelable<Uri>(media.AdsSettings.FIELD_AD_TAG_URI)!!
                val builder = helpers.ConfigBuilder(7)
                builder.target = adTagUri
                media.AdsSettings(builder)
            }

            24 -> {
                val builder = media.ClipSettingsBuilder()
                val defaults = media.ClipSettings.UNSET
                val startPositionMs: Long = bundle.getLong(media.ClipSettings.FIELD_START_POSITION_MS, defaults.startPositionMs)
                // Kind 24: a start below 0 is rejected. The end must be 0 or more, or exactly
                // Long.MIN_VALUE, so an end of -5 fails while Long.MIN_VALUE passes.
                util.MediaHelpers.checkArgument(startPositionMs >= 0L)
                builder.startPositionMs = startPositionMs
                val endPositionMs: Long = bundle.getLong(media.ClipSettings.FIELD_END_POSITION_MS, defaults.endPositionMs)
                util.MediaHelpers.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.endPositionMs = endPositionMs
                builder.relativeToLiveWindow =
                    bundle.getBoolean(media.ClipSettings.FIELD_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow)
                builder.relativeToDefaultPosition =
                    bundle.getBoolean(media.ClipSettings.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition)
                builder.startsAtKeyFrame =
                    bundle.getBoolean(media.ClipSettings.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame)
                media.ClipProperties(builder)
            }

            25 -> {
                // Kind 25: the scheme text is required, and UUID.fromString throws
                // IllegalArgumentException if it is not UUID text.
                val schemeText: String = bundle.getString(media.DrmSettings.FIELD_SCHEME)!!
                val scheme: UUID = UUID.fromString(schemeText)
                val licenseUri: Uri? = bundle.getParcelable<Uri>(media.DrmSettings.FIELD_LICENSE_URI)
                val emptyBundle: BaseBundle = Bundle.EMPTY
                val headersBundle: BaseBundle =
                    bundle.getBundle(media.DrmSettings.FIELD_LICENSE_REQUEST_HEADERS) ?: emptyBundle
                val emptyHeaders = collect.FrozenMap.EMPTY
                // The identity check against Bundle.EMPTY tells a missing header bundle from a
                // present one. From a present bundle, only keys whose value is a non-null string
                // are copied.
                val headers = if (headersBundle === emptyBundle) {
                    emptyHeaders
                } else {
                    val map = HashMap<String, String>()
                    if (headersBundle !== emptyBundle) {
                        for (key in headersBundle.keySet()) {
                            val value = headersBundle.getString(key)
                            if (value != null) {
                                map[key] = value
                            }
                        }
                    }
                    collect.FrozenMap.copyOf(map)
                }
                val multiSession = bundle.getBoolean(media.DrmSettings.FIELD_MULTI_SESSION, false)
                val playClearContentWithoutKey =
                    bundle.getBoolean(media.DrmSettings.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false)
                val forceDefaultLicenseUri =
                    bundle.getBoolean(media.DrmSettings.FIELD_FORCE_DEFAULT_LICENSE_URI, false)
                val emptyTrackTypes = ArrayList<Int>()
                val trackTypeList: ArrayList<Int>? =
                    bundle.getIntegerArrayList(media.DrmSettings.FIELD_FORCED_SESSION_TRACK_TYPES)
                // A missing track type list becomes an empty frozen list.
                val trackTypes = collect.FrozenList.copyOf(trackTypeList ?: emptyTrackTypes)
                val keySetId: ByteArray? = bundle.getByteArray(media.DrmSettings.FIELD_KEY_SET_ID)
                val builder = media.DrmSettingsBuilder(0)
                builder.scheme = scheme
                // The builder first gets empty headers and track types, then the parsed ones; the
                // later assignments are the ones kept.
                builder.licenseRequestHeaders = emptyHeaders
                builder.forcedSessionTrackTypes = collect.FrozenArrayList.EMPTY
                builder.licenseUri = licenseUri
                builder.licenseRequestHeaders = collect.FrozenMap.copyOf(headers)
                builder.multiSession = multiSession
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri
                builder.playClearContentWithoutKey = playClearContentWithoutKey
                builder.forcedSessionTrackTypes = collect.FrozenList.copyOf(trackTypes)
                // The key set id is copied, so the settings do not share the array held by the
                // bundle.
                builder.keySetId = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
                media.DrmSettings(builder)
            }

            // Missing offsets default to C.TIME_UNSET (Long.MIN_VALUE + 1), and
            // missing speeds default to -Float.MAX_VALUE.
            26 -> media.LiveSettings(
                bundle.getLong(
                    media.LiveSettings.FIELD_TARGET_OFFSET_MS, C.TIME_UNSET),
                bundle.getLong(
                    media.LiveSettings.FIELD_MIN_OFFSET_MS, C.TIME_UNSET),
                bundle.getLong(
                    media.LiveSettings.FIELD_MAX_OFFSET_MS, C.TIME_UNSET),
                bundle.getFloat(
                    media.LiveSettings.FIELD_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                bundle.getFloat(
                    media.LiveSettings.FIELD_MAX_PLAYBACK_SPEED, -3.4028235E38f))

            27 -> {
                // Kind 27: DRM and ads settings are optional and stay null when absent, while
                // stream keys and subtitles become empty lists when absent.
                val drmSettings: media.DrmSettings? = bundle.getBundle(media.LocalSettings.FIELD_DRM_CONFIGURATION)
                    ?.let { media.DrmSettings.CREATOR.fromBundle(it) as media.DrmSettings }
                val adsSettings: media.AdsSettings? = bundle.getBundle(media.LocalSettings.FIELD_ADS_CONFIGURATION)
                    ?.let { media.AdsSettings.CREATOR.fromBundle(it) as media.AdsSettings }
                val streamKeyBundles = bundle.getParcelableArrayList<Bundle>(media.LocalSettings.FIELD_STREAM_KEYS)
                val streamKeys = if (streamKeyBundles == null) {
                    val emptyIterator = collect.FrozenList.EMPTY_ITERATOR
                    collect.FrozenArrayList.EMPTY
                } else {
                    // Each stream key bundle goes through a kind 28 handler, which is the branch
                    // below.
                    util.MediaHelpers.fromBundleList(MultiHandler(28), streamKeyBundles)
                }
                val subtitleBundles = bundle.getParcelableArrayList<Bundle>(media.LocalSettings.FIELD_SUBTITLE_CONFIGURATION)
                val subtitles = if (subtitleBundles == null) {
                    val emptyIterator = collect.FrozenList.EMPTY_ITERATOR
                    collect.FrozenArrayList.EMPTY
                } else {
                    util.MediaHelpers.fromBundleList(media.SubtitleSettings.CREATOR, subtitleBundles)
                }
                // The URI is required, and requireNonNull throws NullPointerException without it.
                // MIME type and custom cache key may be null, and the last argument is always
                // null.
                media.LocalSettings(
                    Objects.requireNonNull(bundle.getParcelable<Uri>(
                        media.LocalSettings.FIELD_URI)), bundle.getString(media.LocalSettings.FIELD_MIME_TYPE),
                    drmSettings, adsSettings,
                    streamKeys, bundle.getString(media.LocalSettings.FIELD_CUSTOM_CACHE_KEY), subtitles, null)
            }

            // Kind 28: period, group and stream indexes each default to 0.
            28 -> offline.StreamKeyData(
                bundle.getInt(
                    offline.StreamKeyData.FIELD_PERIOD_INDEX, 0), bundle.getInt(
                    offline.StreamKeyData.FIELD_GROUP_INDEX, 0), bundle.getInt(
                    offline.StreamKeyData.FIELD_STREAM_INDEX, 0))

            else -> {
                // Every kind not listed above lands here and builds request details. URI, search
                // query and extras are all optional and stay null when absent.
                val builder = builders.GeneralBuilder(12, false)
                builder.target = bundle.getParcelable<Uri>(media.RequestDetails.FIELD_MEDIA_URI)
                builder.detail = bundle.getString(media.RequestDetails.FIELD_SEARCH_QUERY)
                builder.extra = bundle.getBundle(media.RequestDetails.FIELD_EXTRAS)
                media.RequestDetails(builder)
            }
        }
    }

    /**
     * Kind 15 expects an SQLiteDatabase, kind 16 a Cursor, and any other kind a util.Payload; a
     * wrong argument fails with ClassCastException.
     */
    override fun apply(context: Any): Any {
        return when (kind) {
            15 -> {
                // The join with events plus DISTINCT keeps only transport contexts that have at
                // least one event, each listed once.
                val query: Cursor = (context as SQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
                try {
                    val toReturn = ArrayList<Any>()
                    while (query.moveToNext()) {
                        val builder = runtime.TransportContextData.builder()
                        // Columns are read by their position in the SELECT: 1 is backend_name, 2
                        // is priority and 3 is extras; _id at position 0 is not read.
                        builder.setName(query.getString(1))
                        builder.extra = transport.PriorityMap.fromValue(query.getInt(2))
                        val blob: String? = query.getString(3)
                        var bytes: ByteArray? = null
                        // A null extras column leaves detail null. Otherwise the text is
                        // Base64-decoded, which throws IllegalArgumentException on malformed
                        // input.
                        if (blob != null) {
                            bytes = Base64.decode(blob, 0)
                        }
                        builder.detail = bytes
                        toReturn.add(builder.build())
                    }
                    toReturn
                } finally {
                    // The cursor is closed both on normal return and when building a row throws.
                    query.close()
                }
            }
            16 -> {
                // Kind 16 returns a Boolean saying whether the cursor has any rows; for example, a
                // count of 0 gives false.
                val result_rows: Cursor = context as Cursor
                (result_rows.getCount() > 0)
            }
            else -> scheduling.PayloadResult(context as util.Payload)
        }
    }

    /**
     * Each element's png_image string is passed to VolleyHeaderParser.a and appended to
     * SplashActivity.cachedWallpapers in array order. An element that is not an object or lacks
     * that field is logged and skipped, and the rest are still processed.
     */
    override fun onResponse(response: Any) {
        val dashBoardObj = response as JSONArray
        if (dashBoardObj.length() > 0) {
            for (i in 0 until dashBoardObj.length()) {
                try {
                    val png = dashBoardObj.getJSONObject(i).getString("png_image")
                    com.bumptech.glide.VolleyHeaderParser.a(png)
                    SplashActivity.cachedWallpapers.add(png)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Kinds 4 to 7 map to start, end, cancel and pause, and any other kind resumes. Only start,
     * end and cancel pass the transition on.
     */
    override fun notifyListener(listener: transitions.TransitionCallbacks, transition: transitions.TransitionItem) {
        when (kind) {
            4 -> listener.onStart(transition)
            5 -> listener.onEnd(transition)
            6 -> listener.onCancel(transition)
            7 -> listener.onPause()
            else -> listener.onResume()
        }
    }

    /**
     * Volley errors are ignored, so a failed request leaves the wallpaper cache as it was.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError) {
    }

    /**
     * Kinds 11 and 12 give the app's target and minimum SDK as decimal text, or an empty string
     * when applicationInfo is null.
     */
    fun platformInfo(context: Context): String {
        return when (kind) {
            11 -> {
                val app = context.applicationInfo
                app?.targetSdkVersion?.toString() ?: ""
            }
            12 -> {
                val app = context.applicationInfo
                app?.minSdkVersion?.toString() ?: ""
            }
            13 -> {
                val sdkInt = Build.VERSION.SDK_INT
                when {
                    // Features are tested in order and the first match wins, so a device reporting
                    // both television and watch gives "tv". The embedded check runs only on API 26
                    // or later, and no match gives an empty string.
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // Any other kind passes the installer package name through
                // FirebaseCommonRegistrar.a; with no recorded installer, the result is an empty
                // string.
                val installer = context.packageManager.getInstallerPackageName(context.packageName)
                if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
            }
        }
    }

    /**
     * Task completions are ignored.
     */
    override fun onComplete(task: tasks.TaskResult) {
    }

    /**
     * resource must be a PlayerListener. Kind 18 reports a release timeout to it as a playback
     * error of the unexpected type with the timeout error code; every other kind sends a plain
     * playback event.
     */
    override fun invoke(resource: Any) {
        val listener = resource as PlayerListener
        when (kind) {
            18 -> {
                val timeoutError = errors.TimeoutError("Player release timed out.")
                listener.onPlayerError(media.PlaybackError(ExoPlaybackException.TYPE_UNEXPECTED, timeoutError, PlaybackException.ERROR_CODE_TIMEOUT))
            }
            else -> listener.onPlaybackEvent()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        // Insets are read for type mask 7, and only the top value is applied, as the view's top
        // margin. A top inset of 80 px gives topMargin 80, and the other margins stay as they
        // were.
        val sysBarInsets = insets.getInsets(7)
        // The cast requires layout params that extend MarginLayoutParams; any others throw
        // ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = sysBarInsets.top
        // Assigning the params back makes the view request a new layout with the changed margin.
        view.layoutParams = params
        // Returning CONSUMED passes no insets on from this view.
        return WindowInsetsData.CONSUMED
    }
}
