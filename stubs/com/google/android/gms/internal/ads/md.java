/** Stand-in for an internal class of the Google Mobile Ads SDK (executors); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class md {
    public static final Executor e = Runnable::run;
    public static final Executor f = Runnable::run;
}
