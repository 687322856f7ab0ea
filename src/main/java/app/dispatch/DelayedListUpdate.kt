/*
 * Runs one deferred callback on a thread that executes Runnables. The constructor stores a
 * receiver, a numeric kind and an argument, and run() selects a branch by kind. Each branch casts
 * target and payload to the types that branch expects, so a mismatched pairing fails with a
 * ClassCastException when the task runs, not when it is built. Kinds 0 to 4 parse a JSON page of
 * wallpaper rows into a screen's list and adapter. The remaining kinds hand their argument on to
 * player, analytics, job, future, provider, listener, audio, executor and billing callbacks.
 */
package app.dispatch

import analytics.AnalyticsEvent
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.ExecutorRegistry
import billing.BillingCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity
import com.onesignal.core.activities.PermissionsActivity
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import common.ValueHolder
import common.ReleaseCallback
import components.DelegateProvider
import components.DelegateSet
import concurrent.FutureHolder
import constraints.ListenerHolder
import display.VideoSurfaceHolder
import events.ValueConsumer
import executors.TaskFuture
import executors.ThreadPolicyRunnable
import typefaces.FontCallback
import app.fragment.GalleryFragment
import app.fragment.ProfileFragment
import app.fragment.DesktopFragment
import app.fragment.HomeFragment
import futures.CancellationMarker
import futures.WorkFuture
import inject.Provider
import media.PreacquiredSessionReference
import app.quote.WallpaperItem
import org.json.JSONArray
import org.json.JSONException
import player.ArrayTimeline
import player.ExoPlaybackException
import player.ExoPlayerImpl
import player.MediaSourceHolder
import player.VideoSizeChangedEvent
import player.PlaybackInfoUpdate
import player.PlayerEvent
import player.ComponentListener
import player.PlayerMessage
import player.PreacquireFormat
import purchases.PurchaseCallback
import results.InvalidWorkResult
import tasks.FutureInfo
import trackers.ListenerSet
import video.VideoSize
import video.PlayerTask
import work.FutureCanceller
import workers.SequentialExecutor
import workers.WorkCanceller
import java.util.concurrent.Callable

/**
 * Runs one of several callbacks, chosen by [kind], on [target] with [payload].
 */
class DelayedListUpdate(val target: Any?, val kind: Int, val payload: Any?) :
    Runnable {

    /**
     * Each run performs exactly one branch. Every kind from 0 to 28 has its own branch, and any
     * other value, negative ones included, falls into the final else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The non-nullable cast means that a null payload throws instead of being read as
                // an empty page. Kinds 1 and 2 cast to JSONArray? and check for null instead.
                val activity = target as DoubleActivity
                val payload = payload as JSONArray
                // The refresh indicator and progress bar are hidden, and canLoadMore is set, before
                // parsing. This happens even when the array is empty.
                activity.setRefreshing(false)
                // loadingLayout and, further down, wallpapers and adapter must already be set. The
                // !! operator throws NullPointerException if any of them is null.
                activity.loadingLayout!!.visibility = View.GONE
                activity.canLoadMore = true
                if (payload.length() > 0) {
                    for (i in 0 until payload.length()) {
                        // The try wraps one item at a time, so a malformed item is logged and
                        // skipped while the rest are still parsed. Because offset is assigned
                        // before the other getString calls, an item that has "no" but lacks
                        // "image_id" still moves offset even though it is never added.
                        try {
                            val jsonObject = payload.getJSONObject(i)
                            // offset is overwritten per item, so after the loop it holds the
                            // "no" of the last item parsed.
                            activity.offset = jsonObject.getString("no")
                            activity.wallpapers!!.add(
                                WallpaperItem(
                                    jsonObject.getString("image_id"),
                                    jsonObject.getString("image_upload"),
                                    jsonObject.getString("image_upload_url")
                                )
                            )
                            // The adapter is notified once for each item added, so a page of 10
                            // items triggers 10 full refreshes.
                            activity.adapter!!.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
            1 -> {
                val galleryFragment = target as GalleryFragment
                // A null array is accepted here and, like an empty array, only clears the loading
                // state.
                val jsonArray = payload as JSONArray?

                galleryFragment.setRefreshing(false)

                galleryFragment.progressBar.visibility = View.GONE
                // loadFinished is set before parsing, whether the page is empty or not.
                galleryFragment.loadFinished = true

                if (jsonArray != null && jsonArray.length() > 0) {
                    // The previous "no" is captured before the loop overwrites it. parseInt sits
                    // outside the try, so a non-numeric startPage throws NumberFormatException out
                    // of run().
                    val previousPage = Integer.parseInt(galleryFragment.startPage)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // startPage is reassigned before the remaining fields are read. An
                            // item that fails partway therefore still advances startPage, as in
                            // kind 0.
                            galleryFragment.startPage = jsonObject.getString("no")

                            galleryFragment.wallpapers.add(
                                WallpaperItem(
                                    jsonObject.getString("image_id"),
                                    jsonObject.getString("image_name"),
                                    jsonObject.getString("image_upload"),
                                    jsonObject.getString("type"),
                                    jsonObject.getString("prime"),
                                    jsonObject.getString("author"),
                                    jsonObject.getString("author_link"),
                                    jsonObject.getString("category_id"),
                                    jsonObject.getString("category_name"),
                                    jsonObject.getString("png_status"),
                                    jsonObject.getString("png_images"),
                                    jsonObject.getString("mode"),
                                    jsonObject.getString("mode_image"),
                                    jsonObject.getString("thum_status"),
                                    jsonObject.getString("thum"),
                                    jsonObject.getString("color"),
                                    jsonObject.getString("bg_color"))
                            )
                            galleryFragment.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // The list is scrolled only when the last parsed "no" is greater than the one captured
                    // before parsing.
                    if (previousPage < Integer.parseInt(galleryFragment.startPage)) {
                        // The captured previousPage is passed as the offset argument. For example,
                        // if previousPage is 20 and the last item's "no" is 40, the grid scrolls
                        // to its current first visible position with offset 20. If the last "no"
                        // is 20 or lower, nothing scrolls.
                        galleryFragment.gridLayoutManager.scrollToPositionWithOffset(galleryFragment.gridLayoutManager.findFirstVisibleItemPosition(), previousPage)
                    }
                }
            }
            2 -> {
                val desktopFragment = target as DesktopFragment
                // Same null and empty handling as kind 1.
                val jsonArray = payload as JSONArray?

                desktopFragment.setRefreshing(false)

                desktopFragment.progressBar.visibility = View.GONE
                desktopFragment.loadFinished = true

                if (jsonArray != null && jsonArray.length() > 0) {
                    // parseInt throws NumberFormatException if startPage is not numeric, and this
                    // is not caught.
                    val previousPage = Integer.parseInt(desktopFragment.startPage)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)

                            // This branch builds items with the four-argument constructor from
                            // wallpaper_* keys. It reads no "no" field, and startPage is left as
                            // it was.
                            desktopFragment.wallpapers.add(WallpaperItem(
                                jsonObject.getString("wallpaper_image"),
                                jsonObject.getString("wallpaper_prime"),
                                jsonObject.getString("wallpaper_author"),
                                jsonObject.getString("author_link")))
                            desktopFragment.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    if (previousPage < Integer.parseInt(desktopFragment.startPage)) {
                        desktopFragment.gridLayoutManager.scrollToPositionWithOffset(desktopFragment.gridLayoutManager.findFirstVisibleItemPosition(), previousPage)
                    }
                }
            }
            3 -> {
                val homeFragment = target as HomeFragment
                // Non-nullable cast as in kind 0, so a null payload throws here.
                val jsonArray = payload as JSONArray

                homeFragment.setRefreshing(false)

                homeFragment.progressBar.visibility = View.GONE
                // loadComplete is set before parsing, even when the page turns out to be empty.
                homeFragment.loadComplete = true

                if (jsonArray.length() > 0) {
                    // The previous "no" is captured before the loop overwrites page.
                    val previousPage = Integer.parseInt(homeFragment.page)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // page is overwritten for each item. After the loop it holds the "no"
                            // of the last item that got as far as this line.
                            homeFragment.page = jsonObject.getString("no")

                            homeFragment.wallpapers.add(
                                WallpaperItem(
                                    jsonObject.getString("image_id"),
                                    jsonObject.getString("image_name"),
                                    jsonObject.getString("image_upload"),
                                    jsonObject.getString("type"),
                                    jsonObject.getString("prime"),
                                    jsonObject.getString("author"),
                                    jsonObject.getString("author_link"),
                                    jsonObject.getString("category_id"),
                                    jsonObject.getString("category_name"),
                                    jsonObject.getString("png_status"),
                                    jsonObject.getString("png_images"),
                                    jsonObject.getString("mode"),
                                    jsonObject.getString("mode_image"),
                                    jsonObject.getString("thum_status"),
                                    jsonObject.getString("thum"),
                                    jsonObject.getString("color"),
                                    jsonObject.getString("bg_color"))
                            )
                            homeFragment.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    if (previousPage < Integer.parseInt(homeFragment.page)) {
                        // For example, if page goes from "5" to "12", the grid scrolls to its
                        // first visible position with offset 5.
                        homeFragment.gridLayoutManager.scrollToPositionWithOffset(homeFragment.gridLayoutManager.findFirstVisibleItemPosition(), previousPage)
                    }
                }
            }
            4 -> {
                val profileFragment = target as ProfileFragment
                // Same structure as kind 3, applied to the profile screen's page, wallpapers and
                // adapter.
                val jsonArray = payload as JSONArray

                profileFragment.setRefreshing(false)

                profileFragment.progressBar.visibility = View.GONE
                profileFragment.loadComplete = true

                if (jsonArray.length() > 0) {
                    // The previous "no" is captured before the loop overwrites page.
                    val previousPage = Integer.parseInt(profileFragment.page)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // A failure later in the same item still leaves page advanced to this
                            // item's "no".
                            profileFragment.page = jsonObject.getString("no")

                            profileFragment.wallpapers.add(
                                WallpaperItem(
                                    jsonObject.getString("image_id"),
                                    jsonObject.getString("image_name"),
                                    jsonObject.getString("image_upload"),
                                    jsonObject.getString("type"),
                                    jsonObject.getString("prime"),
                                    jsonObject.getString("author"),
                                    jsonObject.getString("author_link"),
                                    jsonObject.getString("category_id"),
                                    jsonObject.getString("category_name"),
                                    jsonObject.getString("png_status"),
                                    jsonObject.getString("png_images"),
                                    jsonObject.getString("mode"),
                                    jsonObject.getString("mode_image"),
                                    jsonObject.getString("thum_status"),
                                    jsonObject.getString("thum"),
                                    jsonObject.getString("color"),
                                    jsonObject.getString("bg_color"))
                            )
                            profileFragment.adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    if (previousPage < Integer.parseInt(profileFragment.page)) {
                        profileFragment.gridLayoutManager.scrollToPositionWithOffset(profileFragment.gridLayoutManager.findFirstVisibleItemPosition(), previousPage)
                    }
                }
            }
            // A null typeface is passed straight through to the callback.
            5 -> (target as FontCallback).onTypefaceLoaded(payload as Typeface?)
            // The holder's value is read when the task runs, not when it is constructed.
            6 -> (payload as ValueConsumer).accept((target as ValueHolder).value)
            7 -> {
                val player = (target as PlayerTask).listener.player
                // The size is stored on the player before the event is sent, so listeners that
                // read player.videoSize see the new value.
                val videoSize = payload as VideoSize?
                player.videoSize = videoSize
                player.eventListeners.sendEvent(25, VideoSizeChangedEvent(videoSize))
            }
            8 -> {
                val analyticsCollector = (target as PlayerTask).listener.player.analyticsCollector
                // A single event time is created and passed both to notifyEvent and to the event
                // object, so both carry the same timestamp.
                val eventTime = analyticsCollector.createEvent()
                analyticsCollector.notifyEvent(
                        eventTime, com.google.android.exoplayer2.analytics.AnalyticsListener.EVENT_VIDEO_DECODER_RELEASED,
                        AnalyticsEvent(eventTime, payload as String?, 14)
                )

            }
            9 -> {
                val analyticsCollector = (target as PlayerTask).listener.player.analyticsCollector
                // Same pattern as kind 8, but it reports a codec error with the Exception payload,
                // which may be null.
                val eventTime = analyticsCollector.createEvent()
                analyticsCollector.notifyEvent(
                        eventTime, com.google.android.exoplayer2.analytics.AnalyticsListener.EVENT_VIDEO_CODEC_ERROR,
                        AnalyticsEvent(eventTime, payload as Exception?, 28)
                )

            }
            10 -> {
                val videoSurfaceHolder = target as VideoSurfaceHolder
                // The old texture and surface are read before being replaced. They are released
                // only after every listener has been switched to the new surface.
                val surfaceTexture = videoSurfaceHolder.surfaceTexture
                val surface = videoSurfaceHolder.surface
                val newSurfaceTexture = payload as SurfaceTexture
                // A fresh Surface is wrapped around the incoming SurfaceTexture each time this
                // branch runs.
                val newSurface = Surface(newSurfaceTexture)
                videoSurfaceHolder.surfaceTexture = newSurfaceTexture
                videoSurfaceHolder.surface = newSurface
                // Each listener is cast to ComponentListener, so any other listener type throws a
                // ClassCastException.
                val it = videoSurfaceHolder.listeners.iterator()
                while (it.hasNext()) {
                    (it.next() as ComponentListener).player.setVideoSurface(newSurface)
                }
                // Safe calls skip the release when no previous texture or surface existed, for
                // example on the first attach.
                surfaceTexture?.release()
                surface?.release()
            }
            // Passing false to jobFinished tells the platform job scheduler that the job needs no
            // reschedule.
            11 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters?, false)
            12 -> {
                val futureCanceller = target as FutureCanceller
                val future = payload as FutureHolder?
                if (futureCanceller.state.status is CancellationMarker) {
                    future!!.cancel(true)
                }
            }
            13 -> PermissionsActivity.a(target as IntArray?, payload as PermissionsActivity?)
            14 -> {
                val delegateProvider = target as DelegateProvider<Any?>
                val provider = payload as Provider<Any?>
                // The provider is checked against UNINITIALIZED outside the lock, so a second
                // provide() throws before the lock is taken.
                if (delegateProvider.provider !== DelegateProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The delegate is cleared and the provider stored together under the object's
                // monitor.
                synchronized(delegateProvider) {
                    delegateProvider.delegate = null
                    delegateProvider.provider = provider
                }
            }
            15 -> {
                val delegateSet = target as DelegateSet<Any?>
                val provider2 = payload as Provider<Any?>
                // The branch holds the set's monitor while choosing the target collection and
                // adding to it, so the choice and the add happen as one step.
                synchronized(delegateSet) {
                    val set: MutableCollection<Any?>
                    // Before the set is available the provider itself is queued, afterwards its value.
                    var element: Any? = provider2
                    if (delegateSet.provider == null) {
                        set = delegateSet.pending
                    } else {
                        set = delegateSet.provider as MutableCollection<Any?>
                        // provider2.get() is called while the monitor is held.
                        element = provider2.get()
                    }
                    set.add(element)
                }
            }
            16 -> {
                val exoPlayerImpl = target as ExoPlayerImpl
                val playbackInfoUpdate = payload as PlaybackInfoUpdate

                // For example, with 3 pending acks and an update that carries 2, one ack is left
                // and the rest of the update is deferred. A later update carrying 1 ack brings the
                // count to 0 and applies the state.
                exoPlayerImpl.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                // The discontinuity position and flag are kept on the player even while acks are
                // still pending. They are consumed when the count reaches zero.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    exoPlayerImpl.discontinuityPositionUs = playbackInfoUpdate.discontinuityPositionUs
                    exoPlayerImpl.hasPendingDiscontinuity = true
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    exoPlayerImpl.seekProcessed = playbackInfoUpdate.playWhenReadyChangeReason
                }
                if (exoPlayerImpl.pendingOperationAcks == 0) {
                    val timeline = playbackInfoUpdate.playbackInfo.timeline
                    // Masking index and position are reset only when the timeline changes from
                    // non-empty to empty.
                    if (!exoPlayerImpl.playbackInfo.timeline.isEmpty && timeline.isEmpty) {
                        exoPlayerImpl.maskingWindowIndex = -1
                        exoPlayerImpl.maskingWindowPositionMs = 0
                    }
                    if (!timeline.isEmpty) {
                        val mPeriods = (timeline as ArrayTimeline).periods
                        // Every media source holder snapshot gets the period at its own index, so
                        // the two lists must be the same length. checkState throws otherwise.
                        Assertions.checkState(mPeriods.size == exoPlayerImpl.mediaSourceHolderSnapshots.size)
                        for (i in mPeriods.indices) {
                            (exoPlayerImpl.mediaSourceHolderSnapshots[i] as MediaSourceHolder).timeline = mPeriods[i]
                        }
                    }
                    var j: Long = com.google.android.exoplayer2.C.TIME_UNSET
                    var z = false
                    val contentPositionAfterAdGroup: Long
                    if (exoPlayerImpl.hasPendingDiscontinuity) {
                        // A discontinuity is reported only when the new period id or position
                        // differs from the player's current period and start position.
                        if (playbackInfoUpdate.playbackInfo.periodId == exoPlayerImpl.playbackInfo.periodId && playbackInfoUpdate.playbackInfo.positionUs == exoPlayerImpl.playbackInfo.startPositionUs) {
                            z = false
                        } else {
                            z = true
                        }
                        // For a content period in a non-empty timeline, the value is the
                        // window-relative position. For example, a position of 5,000,000 µs in a
                        // period that starts 1,000,000 µs into the window gives 6,000,000. Ads and
                        // empty timelines use the raw position, and the no-discontinuity case uses
                        // TIME_UNSET.
                        contentPositionAfterAdGroup = if (z) {
                            if (!timeline.isEmpty && !playbackInfoUpdate.playbackInfo.periodId.isAd) {
                                // getPeriodByUid fills the player's shared period object. The next
                                // line reads positionInWindowUs from that object.
                                timeline.getPeriodByUid(playbackInfoUpdate.playbackInfo.periodId.periodUid, exoPlayerImpl.period)
                                playbackInfoUpdate.playbackInfo.positionUs + exoPlayerImpl.period.positionInWindowUs
                            } else {
                                playbackInfoUpdate.playbackInfo.positionUs
                            }
                        } else {
                            j
                        }
                    } else {
                        contentPositionAfterAdGroup = j
                    }
                    // The pending flag is cleared before updatePlaybackInfo, so a later update
                    // does not report the same discontinuity again.
                    exoPlayerImpl.hasPendingDiscontinuity = false
                    exoPlayerImpl.updatePlaybackInfo(
                            playbackInfoUpdate.playbackInfo, 1, exoPlayerImpl.seekProcessed,
                            z, exoPlayerImpl.discontinuityPositionUs, contentPositionAfterAdGroup,
                            -1, false
                    )
                }
            }
            17 -> {
                val playerMessage = payload as PlayerMessage
                try {
                    // The message's monitor is taken and released before the handler is called.
                    synchronized(playerMessage) {}
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload)
                    } finally {
                        // The message is marked processed in a finally block, so it is marked even
                        // when handleMessage throws.
                        playerMessage.markAsProcessed(true)
                    }
                } catch (e2: ExoPlaybackException) {
                    // A playback exception is logged and rethrown wrapped in RuntimeException, so
                    // it propagates out of run().
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2)
                    throw RuntimeException(e2)
                }

            }
            18 -> {
                val threadPolicyRunnable = target as ThreadPolicyRunnable
                // The priority and, when present, the thread policy are applied to the current
                // thread before the wrapped runnable runs. Neither is restored afterwards.
                Process.setThreadPriority(threadPolicyRunnable.priority)
                val policy = threadPolicyRunnable.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            19 -> {
                val callable = target as Callable<*>
                val futureInfo = payload as FutureInfo
                try {
                    // A successful call's result completes the future. Any Exception from call()
                    // completes it exceptionally. Errors are not caught and propagate out of
                    // run().
                    val result = callable.call()
                    (futureInfo.future as TaskFuture).set(result)
                } catch (e3: Exception) {
                    (futureInfo.future as TaskFuture).setException(e3)
                }

            }
            20 -> {
                val listenerSet = payload as ListenerSet<Any?>
                for (holder in target as List<ListenerHolder<Any?>>) {
                    // currentState is read again for every holder, so each holder gets the state
                    // current at the moment it is updated.
                    val value = listenerSet.currentState
                    holder.currentValue = value
                    holder.updateCallback(holder.callback, value)
                }
            }
            21 -> {
                val analyticsCollector = (target as PlayerTask).listener.player.analyticsCollector
                val eventTime = analyticsCollector.createEvent()
                analyticsCollector.notifyEvent(
                        eventTime, com.google.android.exoplayer2.analytics.AnalyticsListener.EVENT_AUDIO_DECODER_RELEASED,
                        PlayerEvent(eventTime, payload as String?, 29)
                )

            }
            22 -> {
                val audioTrack = target as AudioTrack
                val releaseCallback = payload as ReleaseCallback
                try {
                    // The track is flushed and released inside try. The callback and the registry
                    // count are still handled in finally if either call throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releaseCallback.release()
                    synchronized(ExecutorRegistry.lock) {
                        // The count is decremented under the registry lock. The call that brings
                        // it to 0 shuts the shared executor down and clears it, so the next user
                        // must create a new one.
                        ExecutorRegistry.activeCount--
                        if (ExecutorRegistry.activeCount == 0) {
                            ExecutorRegistry.executor!!.shutdown()
                            ExecutorRegistry.executor = null
                        }
                    }
                }
            }
            23 -> {
                val workCanceller = target as WorkCanceller
                val workFuture = payload as WorkFuture?
                if (workCanceller.state.status is CancellationMarker) {
                    workFuture!!.cancel(true)
                } else {
                    workFuture!!.setFuture(workCanceller.worker.getForegroundInfoAsync())
                }
            }
            24 -> {
                val sessionReference = target as PreacquiredSessionReference
                val mMediaLoader = sessionReference.mMediaLoader
                // The handler is looked up and the reference registered only while the loader's
                // counter is non-zero and the reference has not been released. Otherwise the
                // branch does nothing. mLooper must be non-null on that path.
                if (mMediaLoader.mCounter != 0 && !sessionReference.mReleased) {
                    sessionReference.mHandlerType = mMediaLoader.getHandlerType(
                            mMediaLoader.mLooper!!,
                            sessionReference.mId,
                            payload as PreacquireFormat?,
                            false
                    )
                    // The reference is added to the observers only after its handler type has been
                    // assigned.
                    mMediaLoader.mObservers.add(sessionReference)
                }
            }
            25 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val innerFuture = payload as FutureHolder
                // The check of y and the completion of future happen together while the monitor of
                // x is held.
                synchronized(constraintTrackingWorker.x) {
                    if (constraintTrackingWorker.y) {
                        constraintTrackingWorker.future.set(InvalidWorkResult())
                    } else {
                        constraintTrackingWorker.future.setFuture(innerFuture)
                    }
                }
            }
            26 -> Dispatcher.b(target as Runnable?, payload as Dispatcher?)
            27 -> BillingWrapper.c(target as BillingCallback?, payload as BillingWrapper?)

            28 -> BillingWrapper.f(target as PurchaseCallback?, payload as PurchasesError?)
            else -> {
                val completeRunnable = payload as Runnable
                val sequentialExecutor = target as SequentialExecutor
                try {
                    completeRunnable.run()
                } finally {
                    sequentialExecutor.scheduleNext()
                }
            }
        }
    }


}
