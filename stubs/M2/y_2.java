// Stands for EmojiCompat's background metadata-load Runnable (R8-merged): no downloadable emoji
// font provider is available here, so it reports the failure and stops its executor.
package M2;

import java.util.concurrent.ThreadPoolExecutor;

public class y_2 implements Runnable {
    private final android.support.v4.media.session.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public y_2(Object owner, android.support.v4.media.session.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
