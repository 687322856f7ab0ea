/*
 * Runs one of many small deferred actions, chosen by kind, against the object held in target. Each
 * branch casts target to the type it expects, so a kind paired with the wrong target fails with
 * ClassCastException. The branches cover expiring a stored app set ID, wallpaper success toasts,
 * slider and list auto-scrolling, media and wake lock release, measurement and upload setup, ad
 * callbacks that report failure or empty results, and drawer, pager and bottom-sheet housekeeping.
 * Two branches, slider and list scrolling, repost this same instance to keep a loop going. Library
 * members that this package cannot see are reached through the two reflection helpers at the end.
 */
package appset;

import app.dispatch.ImagePagerAdapter;
import app.dispatch.ToastRunnable;

import app.wallpaper.SliderHolder;

import app.purchase.ContextHelper;

import playback.ReleaseListener;

import prefs.LongPreference;

import measurement.ActivityCompatHelper;
import measurement.AnalyticsService;
import measurement.BackgroundEvent;
import measurement.BackgroundTask;
import measurement.EligibilityChecker;
import measurement.EventLogger;
import measurement.Flag;
import measurement.Flags;
import measurement.LogState;
import measurement.LoggerHolder;
import measurement.MeasurementApp;
import measurement.MeasurementStore;
import measurement.PendingTask;
import measurement.SessionTracker;
import measurement.UploadConfig;
import measurement.UploadListener;
import measurement.UploadQueue;
import measurement.UploadRunner;
import measurement.UploadScheduler;
import measurement.UploadService;
import measurement.UploadStateStore;
import measurement.UploadTransport;

import adclient.AdLoadCallback;
import adclient.StubAdLoader;
import adclient.StubAdManager;
import adclient.StubInfoProvider;

import drm.ProtectedSession;

import updates.DeferredUpdate;

import extractor.StreamExtractor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zennolix.app.arabic.wallpapers.R;

import androidx.activity.k_2;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.H_2;
import androidx.fragment.app.q_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.y9;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import analytics.DependencyDao;

import loading.ExtractorHolder;

import java.util.Collections;
import java.util.WeakHashMap;

import common.Checks;

import media.MediaLoader;
import media.SampleBuffer;

import work.WorkResult;

import wakelock.TimedWakeLock;

import tasks.CompletionListener;
import tasks.CompletionNotifier;

import autoscroll.ListAutoScroller;
import autoscroll.ScrollRamp;

import viewcompat.ViewSupport;

import adlog.AdLog;

import deferred.DeferredAction;

import support.CallHolder;

import drag.DragHelper;

import drawer.DrawerParams;
import drawer.PeekRunnable;

public final class ActionRunnable implements Runnable {
    // Selects the action performed by run().
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. It is not final, and the kind-only constructor
     * leaves it null, so it must be assigned before run(), since most branches dereference it at
     * once.
     */
    public Object target;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 7, so run() starts the scheduled work of the service that this runner points
     * to.
     */
    public ActionRunnable(UploadRunner target, boolean enabled) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Fixes kind at 9, so run() performs the full upload-service setup on the given service.
     */
    public ActionRunnable(UploadService target, ContextHelper helper) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Dispatches on kind, and each branch returns when its work is done. Any kind that is not 0 to
     * 28 falls through to the default branch.
     */
    @Override
    public final void run() {
        // Gravity used as the opposite side in branch 24 when the peeking drawer is not on the
        // left.
        int edge = Gravity.LEFT;
        // Loop counter shared by branches 5 and 24. Only one branch runs per call, so it starts at
        // 0 in each.
        int index = 0;
        switch (this.kind) {
            case 0:
                {
                    AppSetIdStore store = (AppSetIdStore) target;
                    // A missing timestamp reads as -1, which means the ID has no recorded use and
                    // is never expired here.
                    long lastUsedTime = AppSetIdStore.getStorage((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                    long expiryTime;
                    if (lastUsedTime != -1L) {
                        // The stored ID expires 390 days after its last use.
                        expiryTime = lastUsedTime + 33696000000L;
                    } else {
                        expiryTime = -1L;
                    }
                    // Example: a last use at time T gives an expiry of T + 33696000000, and any
                    // run after that moment clears both the ID and its timestamp.
                    if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                        Context context = (Context) store.context;
                        // A failed commit is only logged. The timestamp removal below still runs,
                        // so each key is cleared independently.
                        if (!AppSetIdStore.getStorage(context).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // An empty package name logs the base message with no suffix.
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                            : new String("Failed to clear app set ID generated for App "));
                        }
                        // This removal goes straight to the app_set_id_storage preferences file
                        // rather than through getStorage.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time")
                                .commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                            : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                    return;
                }
            case 1:
                {
                    ToastRunnable callback = (ToastRunnable) target;
                    // Shows the success toast using the activity's application context, then hides
                    // the loading overlay. Branches 2 and 3 do the same.
                    Toast.makeText(callback.activity.getApplicationContext(), "" + callback.activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT)
                            .show();
                    callback.activity.loadingLayout.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    ToastRunnable callback = (ToastRunnable) target;
                    Toast.makeText(callback.activity.getApplicationContext(), "" + callback.activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT)
                            .show();
                    callback.activity.loadingLayout.setVisibility(View.GONE);
                    return;
                }
            case 3:
                {
                    ToastRunnable callback = (ToastRunnable) target;
                    Toast.makeText(callback.activity.getApplicationContext(), "" + callback.activity.getResources().getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT)
                            .show();
                    callback.activity.loadingLayout.setVisibility(View.GONE);
                    return;
                }
            case 4:
                {
                    SliderHolder slider = (SliderHolder) target;
                    // While autoScrolling is set, the page is left alone. The repost below still
                    // runs, so the loop keeps ticking and resumes advancing once the flag clears.
                    if (!slider.autoScrolling) {
                        ImagePagerAdapter adapter = slider.pagerAdapter;
                        // Wraps to page 0 once currentPage equals the adapter count. With 3 pages
                        // the sequence is 0, 1, 2, 3, and the next tick sees 3 == 3 and resets to
                        // 0. With no adapter, the page only increments.
                        if (adapter != null && adapter.getCount() == slider.currentPage) {
                            slider.currentPage = 0;
                        } else {
                            slider.currentPage++;
                        }
                        int page = slider.currentPage;
                        slider.pager.setCurrentItem(page);
                    }
                    // Reposts this same instance after autoScrollDelay, so the slider keeps
                    // cycling until its callbacks are removed from the handler.
                    slider.handler.postDelayed(this, slider.autoScrollDelay);
                    return;
                }
            case 5:
                {
                    // Releases every sample buffer first, then the extractor.
                    MediaLoader loader = (MediaLoader) (ReleaseListener) target;
                    SampleBuffer[] buffers = loader.sampleBuffers;
                    int length = buffers.length;
                    for (; index < length; index++) {
                        SampleBuffer buffer = buffers[index];
                        // Each buffer is reset before its DRM session is released. Session and
                        // format are cleared only when a session existed.
                        buffer.reset(true);
                        ProtectedSession session = buffer.session;
                        if (session != null) {
                            session.release(buffer.dispatcher);
                            buffer.session = null;
                            buffer.format = null;
                        }
                    }
                    // The extractor is released and nulled only if it is present, but the input
                    // reference is cleared either way.
                    ExtractorHolder holder = loader.extractorHolder;
                    StreamExtractor extractor = (StreamExtractor) holder.extractor;
                    if (extractor != null) {
                        extractor.release();
                        holder.extractor = null;
                    }
                    holder.input = null;
                    return;
                }
            case 6:
                {
                    ViewPager pager = (ViewPager) target;
                    // Forces the pager's scroll state to idle before populate rebuilds its pages,
                    // so populate runs against the idle state.
                    callHidden(pager, ViewPager.class, "setScrollState", new Class<?>[]{int.class}, ViewPager.SCROLL_STATE_IDLE);
                    callHidden(pager, ViewPager.class, "populate", new Class<?>[0]);
                    return;
                }
            case 7:
                ((UploadService) ((UploadRunner) target).service).runScheduledWork();
                return;
            case 8:
                {
                    // Handles the app going to the background. It logs the event, sets the
                    // persisted background flag and marks the service as in the background. Then,
                    // unless measurement is disabled, it updates the session tracker.
                    BackgroundEvent event = (BackgroundEvent) target;
                    DependencyDao dao = (DependencyDao) event.dao;
                    ((AnalyticsService) dao.second).checkThread();
                    AnalyticsService service = (AnalyticsService) dao.second;
                    service.getLog().debug.log("Application going to the background");
                    service.getPreferences().backgroundFlag.set(true);
                    service.checkThread();
                    service.inBackground = true;
                    MeasurementApp measurement = (MeasurementApp) service.app;
                    if (!measurement.config.isDisabled()) {
                        // The flag decides only the order of two steps. When enabled, the session
                        // is updated with the background time before the pending task is
                        // cancelled; otherwise the task is cancelled first.
                        boolean isEnabled = measurement.config.isEnabled(null, Flags.backgroundOrderFlag);
                        // elapsedTime is what the tracker receives; timestampMillis is only
                        // written to the log below.
                        long timestamp = event.elapsedTime;
                        SessionTracker tracker = service.sessionTracker;
                        if (isEnabled) {
                            tracker.update(timestamp, false, false);
                            ((PendingTask) tracker.pendingTask).cancel();
                        } else {
                            ((PendingTask) tracker.pendingTask).cancel();
                            tracker.update(timestamp, false, false);
                        }
                    }
                    LogState log = service.getLog();
                    Long backgroundedAt = event.timestampMillis;
                    log.verbose.logValue(backgroundedAt, "Application backgrounded at: timestamp_millis");
                    return;
                }
            case 9:
                {
                    // Builds the upload pipeline in a fixed order: listener, store, config logger,
                    // state store, queue, transport, scheduler and runner. It then prunes stale
                    // trigger URIs, records a start time once and runs the scheduled work.
                    UploadService service = (UploadService) target;
                    service.getWorker().checkThread();
                    service.listener = new UploadListener(service);
                    MeasurementStore store = new MeasurementStore(service);
                    store.initialize();
                    service.store = store;
                    UploadConfig config = service.getConfig();
                    LoggerHolder logger = service.logger;
                    Checks.checkNotNull(logger);
                    config.logger = logger;
                    UploadStateStore stateStore = new UploadStateStore(service);
                    stateStore.initialize();
                    service.state = stateStore;
                    UploadQueue queue = new UploadQueue(service);
                    queue.initialize();
                    service.queue = queue;
                    UploadTransport transport = new UploadTransport(service, 1);
                    transport.initialize();
                    service.transport = transport;
                    UploadScheduler scheduler = new UploadScheduler(service);
                    scheduler.initialize();
                    service.scheduler = scheduler;
                    service.runner = new UploadRunner(service);
                    // A mismatch between initialized and expected component counts is only logged
                    // as an error. Setup still marks the service initialized and carries on.
                    if (service.initializedComponents != service.expectedComponents) {
                        LogState log = service.getLog();
                        Integer initialized = service.initializedComponents;
                        Integer expected = service.expectedComponents;
                        log.error.logValues(initialized, expected, "Not all upload components initialized");
                    }
                    service.initialized = true;
                    service.getWorker().checkThread();
                    MeasurementStore preparedStore = service.store;
                    UploadService.requireInitialized(preparedStore);
                    preparedStore.prepare();
                    MeasurementStore activeStore = service.store;
                    UploadService.requireInitialized(activeStore);
                    activeStore.checkThread();
                    activeStore.verifyReady();
                    // Pruning runs only when the database already exists, and a max age of 0 turns
                    // it off entirely.
                    if (activeStore.databaseExists()) {
                        Flag maxAge = Flags.triggerUriMaxAge;
                        if (((Long) maxAge.get(null)).longValue() != 0L) {
                            SQLiteDatabase database = activeStore.getDatabase();
                            ((MeasurementApp) activeStore.app).clock.getClass();
                            // Deletes rows whose timestamp lies more than the max age away from
                            // now in either direction, because of abs. Example: with a max age of
                            // 86400000, rows stamped two days in the past or two days in the
                            // future are deleted, while a row from an hour ago stays.
                            int delete = database.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                            if (delete > 0) {
                                LogState log = activeStore.getLog();
                                Integer rowsDeleted = delete;
                                log.info.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // startTime is written only while it is still 0. The first run fixes it, and
                    // later runs keep it.
                    if (service.state.startTime.get() == 0L) {
                        LongPreference startTime = service.state.startTime;
                        service.getClock().getClass();
                        startTime.set(System.currentTimeMillis());
                    }
                    // Scheduled work starts only after every component, the pruning and the start
                    // time are in place.
                    service.runScheduledWork();
                    return;
                }
            case 10:
                {
                    MeasurementApp app = (MeasurementApp) target;
                    EligibilityChecker checker = app.eligibilityChecker;
                    MeasurementApp.checkReady(checker);
                    checker.checkThread();
                    // Only an eligibility of exactly 1 lets registration proceed, on a new thread
                    // running a kind-3 BackgroundTask bound to the event logger. Any other value
                    // logs a warning instead.
                    if (checker.getEligibility() == 1L) {
                        EventLogger eventLogger = app.eventLogger;
                        MeasurementApp.checkEnabled(eventLogger);
                        BackgroundTask task = new BackgroundTask(3);
                        task.target = eventLogger;
                        new Thread(task).start();
                    } else {
                        LogState log = app.log;
                        MeasurementApp.checkCreated(log);
                        log.warning.log("registerTrigger called but app not eligible");
                    }
                    return;
                }
            case 11:
                {
                    Worker worker = (Worker) target;
                    // doWork runs on the calling thread. Its result, or any Throwable it throws
                    // (Errors included), is passed to worker.w instead of escaping run().
                    try {
                        WorkResult result = worker.doWork();
                        worker.w.j(result);
                    } catch (Throwable error) {
                        worker.w.k(error);
                    }
                    return;
                }
            case 12:
                {
                    TimedWakeLock wakeLock = (TimedWakeLock) target;
                    Object lock = wakeLock.lock;
                    // Runs when the timeout fires. Under the wake lock's own lock, a lock that is
                    // still held is logged and its holds are cleared.
                    synchronized (lock) {
                        if (wakeLock.isHeld()) {
                            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            wakeLock.clearHolds();
                            // If clearing the holds did not free the lock, refCount is forced to 1
                            // before release(), leaving a single hold for that call.
                            if (wakeLock.isHeld()) {
                                wakeLock.refCount = 1;
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
            case 13:
                // The listener is read and called while the notifier's lock is held. A null
                // listener is simply skipped.
                synchronized (((CompletionNotifier) target).lock) {
                    CompletionListener listener = (CompletionListener) ((CompletionNotifier) target).listener;
                    if (listener != null) {
                        listener.notifyComplete();
                    }
                }
                return;
            case 14:
                {
                    ListAutoScroller scrollHelper = (ListAutoScroller) target;
                    // Performs one animation frame of list auto-scrolling. It does nothing once
                    // animating has been cleared.
                    if (scrollHelper.animating) {
                        boolean reset = scrollHelper.needsReset;
                        ScrollRamp scroller = scrollHelper.ramp;
                        // On the first frame after a reset, the ramp restarts now. It gets no stop
                        // time, a delta clock equal to the start time and a stop value of 0.5.
                        if (reset) {
                            scrollHelper.needsReset = false;
                            long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                            scroller.stopTime = -1L;
                            scroller.deltaTime = startTime;
                            scroller.stopValue = 0.5F;
                        }
                        // Stops when a stop time is set and its ramp-down duration has passed, or
                        // when the helper reports that no scroll should happen. Otherwise it
                        // scrolls and schedules the next frame.
                        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !scrollHelper.shouldAnimate()) {
                            scrollHelper.animating = false;
                        } else {
                            boolean cancel = scrollHelper.needsCancel;
                            View targetView = scrollHelper.targetView;
                            // Before the first scroll, a cancel event is sent to the
                            // view so it drops any touch gesture it is tracking.
                            if (cancel) {
                                scrollHelper.needsCancel = false;
                                long uptimeMillis;
                                long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(event);
                                event.recycle();
                            }
                            // A deltaTime of 0 means the ramp was never started; the reset above
                            // is what sets it.
                            if (scroller.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float progress = scroller.getValueAt(currentAnimationTimeMillis);
                            long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                            scroller.deltaTime = currentAnimationTimeMillis;
                            // The rate 4p - 4p² for progress p peaks at 1 when p is 0.5 and is 0
                            // at p = 0 and p = 1. Example: 16 ms elapsed, p = 0.5 and deltaY 10
                            // give a scroll of 160 pixels, truncated to int.
                            int scrollDelta = (int) (elapsed * (progress * 4.0F + -4.0F * progress * progress) * scroller.deltaY);
                            scrollHelper.listView.scrollListBy(scrollDelta);
                            WeakHashMap viewAnimators = ViewSupport.animatorMap;
                            // Reposts this instance for the next animation frame, so the loop
                            // continues while animating stays true.
                            targetView.postOnAnimation(this);
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Reports a load failure with code 1 to the owner's listener, if one is set. A
                    // RemoteException is logged, not thrown.
                    AdLoadCallback callback = ((StubAdLoader) target).owner.listener;
                    if (callback != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            callback.onFailedToLoad(1);
                        } catch (RemoteException exception) {
                            AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                        }
                    }
                    return;
                }
            case 16:
                {
                    // Sends the same failure report directly to this manager's listener.
                    AdLoadCallback callback = ((StubAdManager) target).listener;
                    if (callback != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            callback.onFailedToLoad(1);
                        } catch (RemoteException exception) {
                            AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                        }
                    }
                    return;
                }
            case 17:
                {
                    // Completes with an empty list when a callback is set. A RemoteException is
                    // only logged.
                    y9 callback = ((StubInfoProvider) target).callback;
                    if (callback != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            callback.L1(Collections.emptyList());
                        } catch (RemoteException exception) {
                            AdLog.warn("Could not notify onComplete event.", exception);
                        }
                    }
                    return;
                }
            case 18:
                {
                    xc adapter = (xc) target;
                    // A null target is allowed here and skipped. A RemoteException from the call
                    // is logged at error level.
                    if (adapter != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adapter.E(1);
                        } catch (RemoteException exception) {
                            AdLog.error("#007 Could not call remote method.", exception);
                        }
                    }
                    return;
                }
            case 19:
                ((DeferredAction) target).perform();
                return;
            case 20:
                {
                    CallHolder holder = (CallHolder) target;
                    holder.flag = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) holder.payload;
                    // The drag helper is read from a hidden field and may be null, in which case
                    // only the behavior's state check applies.
                    ViewDragHelper dragHelper = (ViewDragHelper) hiddenField(behavior, BottomSheetBehavior.class, "viewDragHelper", null);
                    // While the drag helper is still settling, the target state is applied through
                    // the holder; otherwise, if the behavior is settling, setStateInternal is called with the
                    // same code.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        holder.applyState(holder.code);
                    } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        callHidden(behavior, BottomSheetBehavior.class, "setStateInternal", new Class<?>[]{int.class}, holder.code);
                    }
                    return;
                }
            case 21:
                ((DragHelper) target).setState(ViewDragHelper.STATE_IDLE);
                return;
            case 22:
                {
                    ActivityCompatHelper helper = (ActivityCompatHelper) target;
                    helper.refresh();
                    return;
                }
            case 23:
                {
                    ((DeferredUpdate) target).apply();
                    return;
                }
            case 24:
                {
                    PeekRunnable peek = (PeekRunnable) target;
                    // The drag helper's edgeSize sets how far the drawer is slid in from its
                    // hidden position.
                    int margin = peek.dragHelper.edgeSize;
                    int gravity = peek.gravity;
                    int isLeft;
                    if (gravity == Gravity.LEFT) {
                        isLeft = 1;
                    } else {
                        isLeft = 0;
                    }
                    DrawerLayout drawer = peek.drawer;
                    View view;
                    int targetLeft;
                    if (isLeft != 0) {
                        view = (View) callHidden(drawer, DrawerLayout.class, "findDrawerWithGravity", new Class<?>[]{int.class}, Gravity.LEFT);
                        // Example: a left drawer 300 wide with an edge size of 20 gets targetLeft
                        // -280, which shows 20 pixels. A missing drawer gives just the margin.
                        targetLeft = (view != null ? -view.getWidth() : 0) + margin;
                    } else {
                        view = (View) callHidden(drawer, DrawerLayout.class, "findDrawerWithGravity", new Class<?>[]{int.class}, Gravity.RIGHT);
                        // Right side: with a layout 1080 wide and a margin of 20, targetLeft is
                        // 1060.
                        targetLeft = drawer.getWidth() - margin;
                    }
                    // Peeks only when the drawer is further hidden than the target position and
                    // the drawer is unlocked.
                    if (view != null && (isLeft != 0 && view.getLeft() < targetLeft || isLeft == 0 && view.getLeft() > targetLeft)
                            && drawer.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        DrawerParams layoutParams = (DrawerParams) view.getLayoutParams();
                        // The slide starts before isPeeking is set on the drawer's params, and the
                        // layout is then invalidated so it redraws.
                        peek.dragHelper.slideViewTo(view, targetLeft, view.getTop());
                        layoutParams.isPeeking = true;
                        drawer.invalidate();
                        // Closes the drawer on the opposite side with animation, so only the
                        // peeking drawer stays out.
                        View otherDrawer = (View) callHidden(drawer, DrawerLayout.class, "findDrawerWithGravity", new Class<?>[]{int.class}, gravity == Gravity.LEFT ? Gravity.RIGHT : edge);
                        if (otherDrawer != null) {
                            drawer.closeDrawer(otherDrawer, true);
                        }
                        // The cancel event goes to every child only once, and mChildrenCanceledTouch then stays true.
                        if (!(Boolean) hiddenField(drawer, DrawerLayout.class, "mChildrenCanceledTouch", null)) {
                            long uptimeMillis;
                            long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                            // A single cancel event is dispatched to every child and recycled only
                            // after the loop.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            int childCount = drawer.getChildCount();
                            for (; index < childCount; index++) {
                                drawer.getChildAt(index).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            hiddenField(drawer, DrawerLayout.class, "mChildrenCanceledTouch", true);
                        }
                    }
                    return;
                }
            case 25:
                try {
                    // Only these two exceptions carrying exactly these messages are swallowed. Any
                    // other message, or any other exception type, propagates out of run().
                    k_2.f((k_2) target);
                } catch (IllegalStateException exception) {
                    if (!TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw exception;
                    }
                } catch (NullPointerException exception) {
                    if (!TextUtils.equals(exception.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw exception;
                    }
                }
                return;
            case 26:
                {
                    androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2) target;
                    dialogFragment.u0.onDismiss(dialogFragment.C0);
                    return;
                }
            case 27:
                {
                    q_2 fragment = (q_2) target;
                    if (fragment.f0 != null) {
                        fragment.g().getClass();
                    }
                    return;
                }
            case 28:
                {
                    ((H_2) target).y(true);
                    return;
                }
            default:
                {
                    Object pendingValue;
                    // The pending value is taken and replaced with x_2.k while a_2 is held, and e
                    // is called only after the lock is released.
                    synchronized (((androidx.lifecycle.x_2) target).a_2) {
                        pendingValue = ((androidx.lifecycle.x_2) target).f;
                        ((androidx.lifecycle.x_2) target).f = androidx.lifecycle.x_2.k;
                    }
                    ((androidx.lifecycle.x_2) target).e(pendingValue);
                    return;
                }
        }
    }

    // ViewPager, DrawerLayout and BottomSheetBehavior keep these members hidden from other packages, so they are
    // reached by name.
    private static Object callHidden(Object owner, Class<?> type, String name, Class<?>[] types, Object... args) {
        // Looks up the declared method with the exact parameter types and invokes it on owner,
        // returning null for void methods. Any lookup or invocation failure, including an
        // exception thrown inside the method, comes back as an IllegalStateException.
        try {
            java.lang.reflect.Method method = type.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Reads a field hidden from other packages, or writes it when value is not null; the app's
    // other SDK-internal branches reach library fields through it too.
    public static Object hiddenField(Object owner, Class<?> type, String name, Object value) {
        // Because null means read, this helper cannot write null. After a write it returns the
        // value read back, and any reflective failure is rethrown as an IllegalStateException.
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (value != null) {
                field.set(owner, value);
            }
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
