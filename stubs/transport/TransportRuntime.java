/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package transport;

import android.content.Context;

import callbacks.ValueTransformer;
import destinations.Destination;
import encoding.Encoding;

public class TransportRuntime {
    public static void initialize(Context context) {
    }

    /**
     * Always null here, even after initialize; datatransport returns the instance.
     */
    public static TransportRuntime getInstance() {
        return null;
    }

    public Factory newFactory(Destination destination) {
        return null;
    }

    public static class Factory {
        public Object getTransport(String name, Encoding encoding, ValueTransformer transformer) {
            return null;
        }
    }
}
