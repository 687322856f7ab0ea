/** Stand-in for a renamed internal of the Google Mobile Ads SDK (init Runnable; kind 22 = ads init); only the members this app calls. */
package tasks;

import adsinternal.AdsInitializer;
import android.content.Context;

public class DeferredTask implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public DeferredTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((AdsInitializer) owner).initializeInternal((Context) arg);
        }
    }
}
