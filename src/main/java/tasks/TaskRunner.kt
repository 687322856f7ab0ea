/*
 * Wraps a type code and three untyped values in a Runnable, so that one action can be chosen now
 * and run later by whoever executes it. run maps type 0 through 12 to a dedicated method and any
 * other value to processDefault. Each method casts first, second and third to the types it
 * expects, so a caller must supply the values in that order and with those types, or run throws
 * ClassCastException. The cases report player analytics and DRM or source events, finish fragment
 * transitions, load emoji font metadata, and complete billing, device-identifier and intent work.
 */
package tasks

import android.app.Application
import android.content.Intent
import android.util.Pair
import android.view.View

import androidx.fragment.app.U_2

import analytics.AudioInputFormatEvent
import analytics.PlaybackAnalytics

import app.purchase.ContextHelper

import appset.ForwardingListener

import async.CompletionSource

import billing.PaymentsClient

import callbacks.ChipClickFunction

import collect.FrozenList
import collect.FrozenListBuilder

import com.google.android.gms.internal.ads.a1_2
import com.onesignal.core.internal.application.impl.n_2
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback

import decoder.ReuseEvaluation

import drm.DrmEventDispatcher
import drm.DrmEventListener

import emoji.FontConfigFactory

import events.SourceEventDispatcher

import messaging.IntentHandler

import player.Format
import player.MediaSourceList
import player.Period
import player.PeriodQueue
import player.PlayerImpl
import player.VideoInputFormatEvent

import sharing.OperationStateApplier

import source.PeriodId
import source.SourceEventListener

import tracking.PeriodQueueTracker

import com.google.android.exoplayer2.util.Util

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred actions, chosen by type, on the three captured values.
class TaskRunner(val first: Any?, val second: Any?, val third: Any?, val type: Int) : Runnable {

    /**
     * Sends a video input-format event under code 1017, stamped with the reading period's event
     * time; second is the format and third the reuse evaluation.
     */
    private fun processTask1() {
        val dispatcher = first as RendererEventDispatcher
        val apiLevel = Util.SDK_INT
        val collector = dispatcher.listener.player.analyticsCollector
        val eventTime = collector.readingPeriodEventTime()
        collector.sendEvent(
            eventTime,
            1017,
            VideoInputFormatEvent(eventTime, second as Format, third as ReuseEvaluation)
        )
    }

    /**
     * Rebuilds the tracker's queue from the builder in second. For a non-empty queue, the playing
     * period becomes the queue's first entry and the reading period becomes third.
     */
    private fun processTask2() {
        val periodQueue = first as PeriodQueue
        val queue = (second as FrozenListBuilder).build()
        val collector = periodQueue.analyticsCollector
        val player = checkNotNull(collector.player)
        val tracker = collector.periodQueueTracker
        tracker.queue = FrozenList.copyOf(queue)
        // With an empty queue, the previous playing and reading periods are kept unchanged.
        if (!queue.isEmpty()) {
            tracker.playingPeriod = queue.get(0) as PeriodId
            val readingPeriod = third as PeriodId
            tracker.readingPeriod = readingPeriod
        }
        // Computed only when no current player period is set yet; an existing value is left as it
        // is.
        if (tracker.currentPlayerPeriod == null) {
            tracker.currentPlayerPeriod = PeriodQueueTracker.findCurrentPlayerPeriod(
                player,
                tracker.queue as FrozenList,
                tracker.playingPeriod as PeriodId,
                tracker.period as Period
            )
        }
        // Timelines are refreshed last, so they see the queue and periods assigned above.
        tracker.updateTimelines((player as PlayerImpl).currentTimeline())
    }

    /**
     * second pairs a window index with a period id, and both halves go to the analytics
     * downstream-data handler together with third.
     */
    private fun processTask3() {
        val collector = ((first as ForwardingListener).sourceList as MediaSourceList).eventListener as PlaybackAnalytics
        val pair = second as Pair<Int, PeriodId>
        collector.onDownstreamData(pair.first, pair.second, third as a1_2)
    }

    /**
     * Same unpacking as processTask3, but the exception in third is reported as a session error.
     */
    private fun processTask4() {
        val collector = ((first as ForwardingListener).sourceList as MediaSourceList).eventListener as PlaybackAnalytics
        val pair = second as Pair<Int, PeriodId>
        collector.onSessionError(pair.first, pair.second, third as Exception)
    }

    /**
     * Audio counterpart of processTask1, sent under code 1009 with an audio input-format event.
     */
    private fun processTask5() {
        val dispatcher = first as RendererEventDispatcher
        val apiLevel = Util.SDK_INT
        val collector = dispatcher.listener.player.analyticsCollector
        val eventTime = collector.readingPeriodEventTime()
        collector.sendEvent(
            eventTime,
            1009,
            AudioInputFormatEvent(eventTime, second as Format, third as ReuseEvaluation)
        )
    }

    /**
     * Takes the window index and period id from the dispatcher and reports the exception in third
     * to the listener passed as second.
     */
    private fun processTask6() {
        val dispatcher = first as DrmEventDispatcher
        val windowIndex = dispatcher.windowIndex
        val periodId = dispatcher.periodId
        (second as DrmEventListener).onSessionError(windowIndex, periodId, third as Exception)
    }

    /**
     * Loads emoji font metadata using the executor in third and reports the result to the callback
     * in second.
     */
    private fun processTask7() {
        val helper = first as ContextHelper
        val callback = second as android.support.v4.media.session.MetadataRepoLoaderCallback
        val executor = third as ThreadPoolExecutor
        try {
            val config = FontConfigFactory.create(helper.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val loader = config.b as androidx.emoji2.text.o_2
            // The executor is stored while holding the loader's z lock.
            synchronized(loader.z) {
                loader.B = executor
            }
            (config.b as androidx.emoji2.text.MetadataRepoLoader).load(androidx.emoji2.text.BackgroundLoaderCallback(callback, executor))
        } catch (e: Throwable) {
            // Any failure, including a missing font provider, reaches the callback, and the
            // executor is then shut down.
            callback.onFailed(e)
            executor.shutdown()
        }
    }

    /**
     * Applies the operation's state only if the operation is still waiting in the list. Removing
     * it first means a repeated run for the same operation does nothing.
     */
    private fun processTask8() {
        val awaitingContainerChanges = first as MutableList<U_2>
        val operation = second as U_2
        if (awaitingContainerChanges.contains(operation)) {
            awaitingContainerChanges.remove(operation)
            OperationStateApplier.applyState(operation.c.c0, operation.a_2)
        }
    }

    /**
     * Ends the transition of the view passed as second before calling e on the value in third.
     */
    private fun processTask9() {
        val effects = first as androidx.fragment.app.j
        val animationInfo = third as androidx.fragment.app.e_2
        effects.a_2.endViewTransition(second as View)
        animationInfo.e()
    }

    /**
     * Passes first, the runnable and the target to the static n_2.a.
     */
    private fun processTask10() {
        val runnable = second as Runnable
        val target = third as n_2
        n_2.a(first as n_2, runnable, target)
    }

    /**
     * Passes the payments client, the started flag and the callback to the static b.
     */
    private fun processTask11() {
        val started = second as AtomicBoolean
        val callback = third as Callback
        `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(first as PaymentsClient, started, callback)
    }

    /**
     * The finally block sets the completion's result to null whether or not handleIntent throws;
     * any exception still propagates out of run.
     */
    private fun processTask12() {
        val intent = second as Intent
        val completion = third as CompletionSource
        val handler = first as IntentHandler
        try {
            handler.handleIntent(intent)
        } finally {
            completion.setResult(null)
        }
    }

    /**
     * Passes the fetcher, the application and the result callback to the static a.
     */
    private fun processTask13() {
        val application = second as Application
        val onResult = third as ChipClickFunction
        GoogleDeviceIdentifiersFetcher.a(first as GoogleDeviceIdentifiersFetcher, application, onResult)
    }

    /**
     * Runs for every type outside 0 to 12. Forwards the downstream data in third to the listener
     * in second, using the dispatcher's window index and period id.
     */
    private fun processDefault() {
        val dispatcher = first as SourceEventDispatcher
        val windowIndex = dispatcher.windowIndex
        val periodId = dispatcher.periodId as PeriodId
        (second as SourceEventListener).onDownstreamData(windowIndex, periodId, third as a1_2)
    }

    /**
     * Type codes start at 0 while method names start at 1, so type 0 runs processTask1 and type 12
     * runs processTask13.
     */
    override fun run() {
        when (type) {
            0 -> processTask1()
            1 -> processTask2()
            2 -> processTask3()
            3 -> processTask4()
            4 -> processTask5()
            5 -> processTask6()
            6 -> processTask7()
            7 -> processTask8()
            8 -> processTask9()
            9 -> processTask10()
            10 -> processTask11()
            11 -> processTask12()
            12 -> processTask13()
            else -> processDefault()
        }
    }
}
