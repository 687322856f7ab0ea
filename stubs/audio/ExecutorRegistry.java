// Stands for ExoPlayer 2's DefaultAudioSink release-executor bookkeeping (renamed static state).
package audio;

import java.util.concurrent.ExecutorService;

public final class ExecutorRegistry {
    public static final Object lock = new Object();
    public static int activeCount;
    public static ExecutorService executor;
}
