/** Stand-in for a renamed internal of AndroidX WebKit (the peer factory handed to getOrCreatePeer of a JS reply proxy); only the members this app calls. */
package measurement;

import java.util.concurrent.Callable;

public class PeerFactory implements Callable<Object> {
    public PeerFactory(int kind, Object replyProxy) {
    }

    @Override
    public Object call() {
        return null;
    }
}
