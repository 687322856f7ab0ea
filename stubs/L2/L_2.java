/** Stand-in for a renamed internal of AndroidX Emoji2 (EmojiCompat loaders); only the members this app calls. */
package L2;

import java.util.concurrent.ThreadFactory;

public class L_2 implements ThreadFactory {
    public L_2(String name, int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // No thread is made here; EmojiCompat's factory returns a new named thread.
        return null;
    }
}
