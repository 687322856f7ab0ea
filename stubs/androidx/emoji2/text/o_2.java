/** Stand-in for a renamed internal of AndroidX Emoji2 (EmojiCompat loaders); only the members this app calls. */
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class o_2 {
    public final Object z = new Object();
    public Executor B;
}
