// Stands for Volley's NetworkDispatcher (network thread); the app sets quit = true then calls
// interrupt(), which is Volley's quit().
package dispatch;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

public class NetworkDispatcher extends com.android.volley.NetworkDispatcher {
    public volatile boolean quit;
    private boolean quitting;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NetworkDispatcher(PriorityBlockingQueue<?> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super((BlockingQueue) queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // Unlike Thread.interrupt, this also runs Volley's quit() once quit is set.
        if (quit && !quitting) {
            quitting = true;
            quit(); // sets Volley's own flag, then comes back here to interrupt
            return;
        }
        super.interrupt();
    }
}
