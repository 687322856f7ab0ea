/** Stand-in for a renamed internal of the Google Mobile Ads SDK (executors); only the members this app calls. */
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdsExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor serial =
            new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
