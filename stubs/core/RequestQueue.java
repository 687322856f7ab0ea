// Stands for Volley's RequestQueue with its private fields opened up: MyApplication builds the
// dispatchers and queues requests itself through these fields.
package core;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue extends com.android.volley.RequestQueue {
    /**
     * These are separate from Volley's own private queues, so requests added through add() never
     * show up in them.
     */
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final HashSet<Request<?>> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery;
    public final dispatch.NetworkDispatcher[] dispatchers = new dispatch.NetworkDispatcher[4];
    public Thread cacheDispatcher;

    public RequestQueue(Cache cache, Network network) {
        this(cache, network, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    private RequestQueue(Cache cache, Network network, ResponseDelivery delivery) {
        super(cache, network, 4, delivery);
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        // Volley's Request.finish() reports here; keep currentRequests in step.
        addRequestFinishedListener(request -> {
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
        });
    }

    /** Volley's sendRequestEvent(request, REQUEST_QUEUED): nobody listens for request events. */
    public void notifyQueued() {
    }
}
