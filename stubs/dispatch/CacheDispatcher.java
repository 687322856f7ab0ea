// Stands for Volley's CacheDispatcher (cache thread).
package dispatch;

import com.android.volley.Cache;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

public class CacheDispatcher extends com.android.volley.CacheDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CacheDispatcher(PriorityBlockingQueue<?> cacheQueue, PriorityBlockingQueue<?> networkQueue, Cache cache, ResponseDelivery delivery) {
        super((BlockingQueue) cacheQueue, (BlockingQueue) networkQueue, cache, delivery);
    }
}
