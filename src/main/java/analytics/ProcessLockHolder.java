/*
 * Holds a kind code and two untyped slots, primary and secondary, whose meaning comes only from
 * the constructor that filled them and the method that later casts them, so calling a method meant
 * for a different setup fails at the cast. The roles include a cross-process file lock taken by
 * acquireCrossProcessLock and dropped by releaseLock, and a grouped linked map kept by the PoolKey
 * get and set methods, removeEldest and toString. Others are a pack-timestamp search over a
 * scratch buffer, media events that resolvePeriod rewrites before they are posted to a
 * dispatcher's handler, billing events sent through an EventSink, and an operation state published
 * through setState. Methods i, k, y and toString branch on kind, while the rest depend on the
 * constructor alone.
 */
package analytics;

import com.google.android.exoplayer2.C;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.x_2;
import androidx.work.impl.WorkDatabase;

import app.config.StringIds;
import app.wrapper.TaggedDelegate;

import billing.EventSink;

import bytes.ByteReader;

import cache.FileSupplier;

import callbacks.ErrorEventTask;
import callbacks.ValueTransformer;

import collection.ItemStore;

import com.google.android.exoplayer2.util.Assertions;

import common.AdError;
import common.ExoPlayerUtil;
import common.ParsableBuffer;
import common.TimestampConverter;

import concurrent.PendingResult;

import config.AdConfig;

import contracts.Contract;

import destinations.Destination;

import dispatch.EventDispatcher;

import encoding.Encoding;

import executor.TaskExecutor;

import extractor.ExtractorInput;
import extractor.SearchResult;
import extractor.TimestampSeeker;

import typefaces.FontResult;
import typefaces.StatusNotifier;

import futures.SettableResult;

import inject.Provider;

import loading.LoadCoordinator;

import logging.AdLog;

import messaging.MessengerCompat;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import playback.DataException;
import playback.FormatException;
import playback.ReadException;
import playback.SourceException;
import playback.StreamException;
import playback.SeekException;

import pool.LinkedEntry;
import pool.PoolKey;

import runtime.BindingOptions;
import runtime.ContextBinding;

import state.State;

import subtitles.TimedEntries;

import transport.TransportRuntime;

import util.Preconditions;

import com.google.android.gms.internal.ads.Ci;
import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.J2_2;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Jo;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.Lu;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.QG;
import com.google.android.gms.internal.ads.Sf;
import com.google.android.gms.internal.ads.T0_2;
import com.google.android.gms.internal.ads.Us;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.WE;
import com.google.android.gms.internal.ads.WG;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.YE;
import com.google.android.gms.internal.ads.ZG;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.dH;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.gG;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.AdsTaskRunnable;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.K0_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.Q0_2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessLockHolder
        implements TimedEntries,
        Provider,
        Operation,
        FileSupplier,
        w3_2,
        Contract,
        vx,
        Ci,
        kx,
        Hu,
        dH,
        gG,
        C_2,
        TimestampSeeker {

    /**
     * Chooses the branch in the int constructors and in i, k, y and toString; the other
     * constructors fix it to 0, 7, 22 (via acquireCrossProcessLock), 23 or 25, or take it from the
     * caller.
     */
    public final int kind;

    /**
     * Untyped by design: every method casts these to the types its setup stored, so their content
     * is decided entirely by the constructor that ran.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 leaves both slots null; 24 builds the sentinel head and map used by the grouped-map
     * methods; 27 pairs an AtomicReference with an ItemStore; any other kind sets up the live data
     * and result used by setState.
     */
    public ProcessLockHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            case 24:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap<>();
                break;
            case 27:
                this.primary = new AtomicReference<>();
                this.secondary = new ItemStore();
                return;
            default:
                this.primary = new x_2();
                this.secondary = new SettableResult();
                // Must run after both slots are set, because setState casts primary to the live
                // data and secondary to the settable result.
                setState(Operation.INITIAL_STATE);
                return;
        }
    }

    /**
     * Kind 23: the converter turns raw pack timestamps into the time scale that searchPosition
     * compares, and the buffer is the scratch space that searchPosition fills and flush empties.
     */
    public ProcessLockHolder(TimestampConverter converter) {
        this.kind = 23;
        this.primary = converter;
        this.secondary = new ParsableBuffer();
    }

    public ProcessLockHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 18 keeps the application context and a T0_2 holder that a_5 reads to build its
            // config.
            case 18: {
                T0_2 options = new T0_2(5);
                this.primary = context.getApplicationContext();
                this.secondary = options;
                break;
            }
            case 26: {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // The package name owning a known string id is stored so getStringResource looks
                // names up in that package and not in the caller's own.
                this.secondary = resources.getResourcePackageName(StringIds.common_google_play_services_unknown_issue);
                break;
            }
            default: {
                // Primary stays null here so getCacheDirectory can fill it lazily on first call.
                this.secondary = context;
                this.primary = null;
                break;
            }
        }
    }

    /**
     * Kind 7: if transport setup throws anything, the sink is marked disabled instead of failing
     * construction, so the billing log methods can still be called.
     */
    public ProcessLockHolder(Context context, L0_2 billingInfo) {
        this.kind = 7;
        EventSink eventSink = new EventSink();
        try {
            TransportRuntime.initialize(context);
            eventSink.transport = TransportRuntime.getInstance().newFactory(Destination.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new ValueTransformer(23));
        } catch (Throwable unused) {
            eventSink.disabled = true;
        }
        this.secondary = eventSink;
        this.primary = billingInfo;
    }

    /**
     * Kind 25: exactly one slot ends up non-null, chosen by the binder's interface descriptor; any
     * other descriptor is logged and rejected with a RemoteException.
     */
    public ProcessLockHolder(IBinder binder) throws RemoteException {
        this.kind = 25;
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
            this.secondary = new MessengerCompat(binder);
            this.primary = null;
        }
    }

    public ProcessLockHolder(WorkDatabase database) {
        this.kind = 0;
        this.primary = database;
        // Kind 0 keeps the database and an InsertAdapter built over the same database.
        this.secondary = new InsertAdapter(database, 3);
    }

    /**
     * The argument order is swapped: secondary comes first and primary second. flag does not
     * affect either field.
     */
    public ProcessLockHolder(Object secondary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ProcessLockHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Opens a fixed lock file in the app's files directory and takes an exclusive lock, returning
     * a kind 22 holder with the channel in primary and the lock in secondary, the layout
     * releaseLock expects. On failure it releases whatever was obtained and returns null, so
     * callers must handle a null holder.
     */
    public static ProcessLockHolder acquireCrossProcessLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until the exclusive lock is granted;
            // OverlappingFileLockException is raised when this process already holds an
            // overlapping lock on the file.
            fileLock = fileChannel.lock();
            return new ProcessLockHolder(fileChannel, 22, fileLock);
        } catch (IOException | OverlappingFileLockException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    public static ProcessLockHolder createDefault() {
        // Because the four-argument constructor stores its first argument in secondary, this gives
        // primary V9(17), secondary V9(18) and kind 5.
        return new ProcessLockHolder(new V9(18), new V9(17), 5, false);
    }

    @Override
    public void A(AdError adError) {
        String adapterName;
        int errorCode;
        String errorMessage;
        // Primary is the listener and secondary the mediation holder whose w field names the
        // adapter in the log line.
        va listener = (va) this.primary;
        try {
            adapterName = ((Ea) this.secondary).w.getClass().getCanonicalName();
            errorCode = adError.code;
            errorMessage = adError.message;
            AdLog.info(adapterName + "failed to loaded mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + adError.domain);
            // The three listener calls run in this order; a RemoteException from any of them skips
            // the rest and is only logged.
            listener.I1(adError.toDetails());
            listener.a1(errorCode, errorMessage);
            listener.A(errorCode);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * Builds a message carrying the stored billing info and the event and hands it to the sink; a
     * null event is ignored, and any Throwable is logged, so callers never see an exception.
     */
    public void logBillingEvent(E0_2 event) {
        if (event == null) return;
        try {
            com.google.android.gms.internal.play_billing.D_2 builder = Q0_2.s();
            L0_2 info = (L0_2) this.primary;
            builder.c();
            Q0_2.p((Q0_2) builder.x, info);
            builder.c();
            Q0_2.r((Q0_2) builder.x, event);
            Q0_2 message = (Q0_2) builder.a();
            EventSink eventSink = (EventSink) this.secondary;
            eventSink.send(message);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.o_2.g("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null periodId yields a pair with a null second element. A non-null one must match an entry
     * of source.c by its d field, otherwise null is returned and the caller drops the event. A
     * match is rewritten with the pair of source.b and its own a. The first element is the child's
     * window index shifted by source.d, the source's first window.
     */
    public Pair resolvePeriod(int windowIndex, ZG periodId) {
        ZG resolved;
        ZG match;
        YE source = (YE) this.primary;
        if (periodId != null) {
            int index = 0;
            while (true) {
                // Linear scan over source.c; the first entry with the same d wins, and the
                // rewritten id keeps periodId's own fields apart from the new pair.
                if (index < source.c.size()) {
                    if (((ZG) source.c.get(index)).d == periodId.d) {
                        match = periodId.a(Pair.create(source.b, periodId.a));
                        break;
                    }
                    index++;
                } else {
                    match = null;
                    break;
                }
            }
            if (match == null) return null;
            resolved = match;
        } else {
            resolved = null;
        }
        // Example: source.d = 3 and windowIndex = 2 give a first element of 5.
        return Pair.create(windowIndex + source.d, resolved);
    }

    @Override
    public int timeCount() {
        // Secondary holds the sorted event times that nextIndex and timeAt also read.
        List list = (List) this.secondary;
        return list.size();
    }

    @Override
    public PendingResult a_4() {
        // Primary supplies the loader through its z field and secondary is the request handed to
        // it on the first call.
        zs adSource = (zs) this.primary;
        Jb request = (Jb) this.secondary;
        AdsFlag flag = AdsFlags.Da;
        // The timeout in milliseconds comes from a flag in the shared ad config.
        long timeoutMs = ((Long) AdConfig.INSTANCE.flags.get(flag)).longValue();
        dn loader = (dn) adSource.z;
        // Under the loader's lock only the first call marks it started, stores the request, calls
        // b() and attaches the Em listener; later calls only wrap the same loader.w again with the
        // timeout.
        synchronized (loader) {
            if (loader.x) {
                return jv.e0(loader.w, timeoutMs, TimeUnit.MILLISECONDS, loader.C);
            }
            loader.x = true;
            loader.E = request;
            loader.b();
            PendingResult future = jv.e0(loader.w, timeoutMs, TimeUnit.MILLISECONDS, loader.C);
            future.addListener(new Em(3, loader), md.f);
            return future;
        }
    }

    @Override
    public Lu a_5() {
        // Needs the kind 18 setup: the T0_2 fields w, x and y feed the qy config, and primary is
        // the application context.
        T0_2 options = (T0_2) this.secondary;
        int first = options.w;
        int second = options.x;
        J1_2 settings = (J1_2) options.y;
        qy config = new qy(null, first, second, false, settings);
        Context context = (Context) this.primary;
        return new Dw(context, config);
    }

    /**
     * On first call creates a File named "volley" under the context's cache directory and caches
     * it in primary; it only builds the path and does not create the directory on disk.
     */
    @Override
    public File getCacheDirectory() {
        if (((File) this.primary) == null) {
            File file = new File(((Context) this.secondary).getCacheDir(), "volley");
            this.primary = file;
        }
        return (File) this.primary;
    }

    /**
     * Resolves the period and drops the event when resolvePeriod returns null; otherwise posts a
     * WE task with variant 0 to the dispatcher's handler. f and l do the same with variants 2 and
     * 1, c posts a k_2 task and j an ErrorEventTask.
     */
    @Override
    public void b(int index, ZG periodId, QG loadInfo, WG mediaData) {
        Pair pair = resolvePeriod(index, periodId);
        if (pair == null) return;
        Ll handler = (Ll) ((EventDispatcher) this.secondary).handler;
        WE task = new WE(this, pair, loadInfo, mediaData, 0);
        ((cq) handler).b(task);
    }

    @Override
    public void c(int index, ZG periodId, WG mediaData) {
        Pair pair = resolvePeriod(index, periodId);
        if (pair == null) return;
        Ll handler = (Ll) ((EventDispatcher) this.secondary).handler;
        com.google.android.gms.internal.ads.k_2 task = new com.google.android.gms.internal.ads.k_2(this, pair, mediaData, 11);
        ((cq) handler).b(task);
    }

    @Override
    public void flush() {
        // Rewrapping the buffer around the shared empty array drops its reference to the last
        // search data.
        byte[] empty = ExoPlayerUtil.EMPTY_BYTES;
        ((ParsableBuffer) this.secondary).wrap(empty.length, empty);
    }

    /**
     * Returns the index of the first time strictly after timeValue, or -1 when none is later.
     * Example with times [10, 20, 20, 30]: 25 gives insertion point 3; 20 steps past both equal
     * entries to 3; 30 steps to 4, which is the size, so -1.
     */
    @Override
    public int nextIndex(long timeValue) {
        Long time = timeValue;
        List list = (List) this.secondary;
        int index = Collections.binarySearch(list, time);
        if (index < 0) {
            // A negative result encodes the insertion point as -(point) - 1, so the bitwise
            // complement recovers it.
            index = ~index;
        } else {
            int size = list.size();
            // Skip every entry with the same time.
            while (++index < size && ((Comparable) list.get(index)).compareTo(time) == 0) {
            }
        }
        return index >= list.size() ? -1 : index;
    }

    @Override
    public void f(int index, ZG periodId, QG loadInfo, WG mediaData) {
        Pair pair = resolvePeriod(index, periodId);
        if (pair == null) return;
        Ll handler = (Ll) ((EventDispatcher) this.secondary).handler;
        WE task = new WE(this, pair, loadInfo, mediaData, 2);
        ((cq) handler).b(task);
    }

    @Override
    public SearchResult searchPosition(ExtractorInput input, long targetTime) throws SourceException, FormatException, SeekException, StreamException, DataException, ReadException, EOFException, InterruptedIOException {
        // Scans at most 20000 bytes from the current read position, or fewer near the end of the
        // input; results report absolute positions by adding startPosition back.
        long startPosition = input.position;
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ParsableBuffer buffer = (ParsableBuffer) this.secondary;
        buffer.reset(bytesToSearch);
        input.readFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastTimestampOffset = -1;
        long lastTimestamp = C.TIME_UNSET;
        while (buffer.bytesLeft() >= 4) {
            // Look for a pack start code.
            if (ByteReader.readInt(buffer.position, buffer.data) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            // Reads the timestamp that follows the start code; TIME_UNSET means this pack has none
            // to use, but its header is still skipped below.
            long scr = J2_2.c(buffer);
            if (scr != C.TIME_UNSET) {
                long timestamp = ((TimestampConverter) this.primary).convert(scr);
                // Passing the target returns type 0 at the offset recorded after the previous
                // timestamp, or type -1 with this timestamp when no earlier pack carried one.
                // Example: target 1,000,000, packs at 850,000 then 1,050,000: the first is
                // recorded, the second returns the first's offset.
                if (timestamp > targetTime) {
                    return lastTimestamp == C.TIME_UNSET
                            ? new SearchResult(-1, timestamp, startPosition)
                            : new SearchResult(0, C.TIME_UNSET, startPosition + lastTimestampOffset);
                }
                // A timestamp at or below the target but within 100000 of it counts as close
                // enough. Example: target 1,000,000 and timestamp 920,000 give 1,020,000, so type
                // 0 is returned at the current position.
                if (100000L + timestamp > targetTime) {
                    return new SearchResult(0, C.TIME_UNSET, startPosition + buffer.position);
                }
                // The offset is taken after the timestamp bytes were read, not at the start code.
                lastTimestampOffset = buffer.position;
                lastTimestamp = timestamp;
            }
            // Saved so that breaking out of toLimit, or falling through on short data, moves the
            // position to the end of the scanned bytes, which ends the outer loop.
            int limit = buffer.limit;
            // Skip the pack header and the PES packets after it; incomplete data moves straight to the buffer end.
            packEnd:
            {
                toLimit:
                {
                    if (buffer.bytesLeft() >= 10) {
                        buffer.skip(9);
                        // The low three bits of the tenth header byte give a stuffing length from
                        // 0 to 7.
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() >= stuffingLength) {
                            buffer.skip(stuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // An optional header with start code 443 is skipped by its
                                // two-byte length; if it runs past the data the scan jumps to the
                                // limit.
                                if (ByteReader.readInt(buffer.position, buffer.data) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        break toLimit;
                                    }
                                    buffer.skip(headerLength);
                                }
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break packEnd;
                                    }
                                    int startCode = ByteReader.readInt(buffer.position, buffer.data);
                                    // Stops at the next pack start code, at code 441, or at any
                                    // word whose upper 24 bits are not 1; breaking packEnd keeps
                                    // the position at that word so the outer loop can test it.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packEnd;
                                    }
                                    buffer.skip(4);
                                    if (buffer.bytesLeft() < 2) {
                                        // This plain break leaves the loop, and the code then
                                        // falls through to the jump to the limit.
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // Clamping to the limit turns a packet length that reaches
                                    // past the data into a move to the buffer end.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(limit);
            }
            // Where the next pack scan starts; the type -2 result uses it to point past the last
            // pack seen.
            lastPackEnd = buffer.position;
        }
        // Type -2 means every timestamp found lay more than 100000 before the target; with no
        // timestamp at all, NO_RESULT is returned.
        return lastTimestamp != C.TIME_UNSET ? new SearchResult(-2, lastTimestamp, startPosition + lastPackEnd) : SearchResult.NO_RESULT;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and builds a fresh ContextBinding from their current
        // values.
        Context context = (Context) ((Provider) this.primary).get();
        Object options = ((Provider) this.secondary).get();
        return new ContextBinding(context, (BindingOptions) options);
    }

    @Override
    public Mc h(com.google.android.gms.internal.measurement.o_2 value) {
        // Calls b() on the stored Mc and then writes the value under the string key kept in
        // secondary on the returned object.
        Mc mc = ((Mc) this.primary).b();
        mc.h((String) this.secondary, value);
        return mc;
    }

    @Override
    public void i(Object obj) {
        switch (this.kind) {
            // Kind 12 success path: primary is a string and the received value is passed alongside
            // it into the result given to sf.D.
            case 12: {
                String str = (String) obj;
                Sf sf = (Sf) this.secondary;
                us usVar = sf.D;
                List list = sf.i();
                String str2 = (String) this.primary;
                usVar.a(sf.C.b(sf.A, sf.B, false, str2, str, list));
                break;
            }
            default: {
                // Default path: under the coordinator's lock the item in primary is reported
                // finished with the received Jo, then at most one next item is dispatched.
                LoadCoordinator coordinator = (LoadCoordinator) this.secondary;
                Jo jo = (Jo) obj;
                synchronized (coordinator) {
                    yo tracker = (yo) coordinator.tracker;
                    is item = (is) this.primary;
                    tracker.c(jo, item);
                    is nextItem = (is) ((yo) coordinator.tracker).a();
                    if (nextItem != null) {
                        coordinator.dispatch(nextItem);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void j(int index, ZG periodId, QG loadInfo, WG mediaData, IOException error, boolean flag) {
        Pair pair = resolvePeriod(index, periodId);
        if (pair == null) return;
        Ll handler = (Ll) ((EventDispatcher) this.secondary).handler;
        ErrorEventTask task = new ErrorEventTask(this, pair, loadInfo, mediaData, error, flag, 1);
        ((cq) handler).b(task);
    }

    @Override
    public void k(Object obj) {
        switch (this.kind) {
            // Kind 13 passes both stored strings to the Li; the default branch passes the update's
            // source, its x field and the stored Throwable to the listener.
            case 13:
                ((Li) obj).h((String) this.primary, (String) this.secondary);
                break;
            default:
                bt listener = (bt) obj;
                Us update = (Us) this.primary;
                Xs source = (Xs) update.w;
                listener.I(source, update.x, (Throwable) this.secondary);
                break;
        }
    }

    @Override
    public void l(int index, ZG periodId, QG loadInfo, WG mediaData) {
        Pair pair = resolvePeriod(index, periodId);
        if (pair == null) return;
        Ll handler = (Ll) ((EventDispatcher) this.secondary).handler;
        WE task = new WE(this, pair, loadInfo, mediaData, 1);
        ((cq) handler).b(task);
    }

    @Override
    public long timeAt(int index) {
        // Both bounds are enforced, so an index outside 0 to size - 1 fails with the assertion's
        // exception instead of returning a value.
        Assertions.checkArgument(index >= 0);
        List list = (List) this.secondary;
        Assertions.checkArgument(index < list.size());
        return ((Long) list.get(index)).longValue();
    }

    /**
     * Finds or creates the entry for key, moves it to just after the head, and pops its most
     * recently added value, or returns null. When an entry already exists the passed key is
     * redundant and is released; an entry left empty stays in the list until removeEldest drops
     * it.
     */
    public Object get(PoolKey key) {
        HashMap map = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            key.release();
        }
        // Unlink the entry and move it to the head of the list.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        // Placing the entry right after the sentinel head makes it the last one removeEldest
        // reaches, since that walk starts from head.prev.
        entry.prev = (LinkedEntry) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        // A new entry has no value list yet, so the call yields null.
        int size = values != null ? values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    public String getStringResource(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        // Resources.getIdentifier returns 0 when the package has no string with that name, which
        // maps to a null result.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public void setState(State state) {
        // Primary must be the live data and secondary the settable result, so this needs the setup
        // from the int constructor's default branch.
        x_2 liveData = (x_2) this.primary;
        boolean wasUnset;
        synchronized (liveData.a_2) {
            wasUnset = liveData.f == x_2.k;
            liveData.f = state;
        }
        // Posting to the main thread is needed only when no value was pending before.
        if (wasUnset) {
            TaskExecutor.getInstance().postToMainThread(liveData.j);
        }
        // Only a success or failure state completes the settable result; any other state just
        // updates the live data.
        if (state instanceof SuccessState) {
            ((SettableResult) this.secondary).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            ((SettableResult) this.secondary).setError(((FailureState) state).error);
        }
    }

    /**
     * A status of 0 posts the result to the delegate; any other status posts a StatusNotifier with
     * that status, both through the stored handler so delivery runs on its thread.
     */
    public void deliverResult(FontResult fontResult) {
        int status = fontResult.status;
        Handler handler = (Handler) this.secondary;
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.primary;
        if (status == 0) {
            handler.post(new AdsTaskRunnable(taggedDelegate, 3, fontResult.result));
        } else {
            handler.post(new StatusNotifier(taggedDelegate, status, 0));
        }
    }

    /**
     * Adds value under key, creating an entry at the tail of the list when the key is new, so
     * fresh keys are the first that removeEldest visits. An existing key's passed instance is
     * released, and values for a key are appended, so get returns them last in, first out.
     */
    public void set(PoolKey key, Object value) {
        LinkedEntry head;
        HashMap map = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // The new entry is linked to itself before being spliced in next to the head.
            entry.next = entry;
            entry.prev = entry;
            // Insert at the tail of the list.
            head = (LinkedEntry) this.primary;
            // Order matters: head.prev is read into entry.prev before being overwritten, and the
            // final line points the old tail at the new entry.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Releases the lock before closing the channel; an IOException from release skips the close
     * and is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                // Prints each entry from newest to oldest as {key:count}. Example: key a with two
                // values and key b with none give "GroupedLinkedMap( {a:2}, {b:0} )".
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.primary;
                LinkedEntry current = head.next;
                boolean hasEntries = false;
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Removes the ", " left after the final entry.
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Walks from the tail toward the head and returns the newest value of the first entry that
     * still has one; each empty entry met on the way is unlinked, removed from the map and has its
     * key released. Returns null once the walk reaches the head.
     */
    public Object removeEldest() {
        LinkedEntry head = (LinkedEntry) this.primary;
        LinkedEntry last = head.prev;
        while (!last.equals(head)) {
            ArrayList values = last.values;
            int size = values != null ? values.size() : 0;
            Object removed = size > 0 ? last.values.remove(size - 1) : null;
            if (removed != null) {
                return removed;
            }
            // An empty entry is removed from the list and the map.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            HashMap map = (HashMap) this.secondary;
            Object key = last.key;
            map.remove(key);
            ((PoolKey) key).release();
            // Still valid because unlinking only rewired the neighbours and left this entry's own
            // prev pointer in place.
            last = last.prev;
        }
        return null;
    }

    @Override
    public List getSubList(long time) {
        // Primary and secondary are parallel lists: the entry at a given index of primary belongs
        // to the time at the same index of secondary.
        List list = (List) this.primary;
        List times = (List) this.secondary;
        int index = ExoPlayerUtil.floorIndex(times, Long.valueOf(time), false);
        // When floorIndex gives -1 there is no matching time, so an empty list is returned.
        if (index == -1) return Collections.emptyList();
        return (List) list.get(index);
    }

    /**
     * Same flow as logBillingEvent for a B0_2 event, which is set through Q0_2.q instead of
     * Q0_2.r.
     */
    public void logEvent(B0_2 event) {
        if (event == null) return;
        try {
            com.google.android.gms.internal.play_billing.D_2 builder = Q0_2.s();
            L0_2 info = (L0_2) this.primary;
            builder.c();
            Q0_2.p((Q0_2) builder.x, info);
            builder.c();
            Q0_2.q((Q0_2) builder.x, event);
            Q0_2 message = (Q0_2) builder.a();
            EventSink eventSink = (EventSink) this.secondary;
            eventSink.send(message);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.o_2.g("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void y(Throwable throwable) {
        switch (this.kind) {
            case 12: {
                // Kind 12 failure path: same result as the success path in i, but with null in
                // place of the received value.
                Sf sf = (Sf) this.secondary;
                us usVar = sf.D;
                List list = sf.i();
                is item = sf.B;
                usVar.a(sf.C.b(sf.A, item, false, (String) this.primary, null, list));
                break;
            }
            default:
                synchronized ((LoadCoordinator) this.secondary) {
                    yo tracker = (yo) ((LoadCoordinator) this.secondary).tracker;
                    is item = (is) this.primary;
                    // Default path: the item is reported as failed and the next pending item is
                    // fetched while the coordinator's lock is held.
                    tracker.b(item);
                    is nextItem = (is) ((yo) ((LoadCoordinator) this.secondary).tracker).a();
                    // When the failed item's v0 flag is set every pending item is dispatched until
                    // the tracker runs out; otherwise at most one is dispatched.
                    if (item.v0) {
                        while (nextItem != null) {
                            ((LoadCoordinator) this.secondary).dispatch(nextItem);
                            nextItem = (is) ((yo) ((LoadCoordinator) this.secondary).tracker).a();
                        }
                    } else if (nextItem != null) {
                        ((LoadCoordinator) this.secondary).dispatch(nextItem);
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the stored billing info with the given code, stores it back in primary and then
     * logs the event; any Throwable is logged instead of thrown.
     */
    public void logEventWithCode(B0_2 event, int code) {
        try {
            L0_2 info = (L0_2) this.primary;
            com.google.android.gms.internal.play_billing.D_2 builder = (com.google.android.gms.internal.play_billing.D_2) info.n(5);
            // The builder is merged with the stored info only when its w field differs, and d() is
            // called first when x.m() is false.
            if (!builder.w.equals(info)) {
                if (!builder.x.m()) builder.d();
                com.google.android.gms.internal.play_billing.D_2.e(builder.x, info);
            }
            com.google.android.gms.internal.play_billing.D_2 typedBuilder = (K0_2) builder;
            typedBuilder.c();
            L0_2.q((L0_2) typedBuilder.x, code);
            // Replacing primary makes the code persist, so later logBillingEvent and logEvent
            // calls on this holder also carry it.
            this.primary = (L0_2) typedBuilder.a();
            logEvent(event);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.o_2.g("BillingLogger", "Unable to log.", th);
        }
    }
}
