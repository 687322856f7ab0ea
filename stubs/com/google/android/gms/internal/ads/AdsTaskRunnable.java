/** Stand-in for an internal class of the Google Mobile Ads SDK (R8-merged Runnable; kind 25 = ads init, the other kinds' bodies are not in the code); only the members this app calls. */
package com.google.android.gms.internal.ads;

import adsinternal.AdsInitializer;
import android.content.Context;

public class AdsTaskRunnable implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public AdsTaskRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    public AdsTaskRunnable(Object owner, Object arg, int kind, boolean flag) {
        this(owner, kind, arg);
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((AdsInitializer) owner).initializeInternal((Context) arg);
        }
    }
}
