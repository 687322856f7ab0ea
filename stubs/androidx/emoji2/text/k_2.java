/** Stand-in for a renamed internal of AndroidX Emoji2 (EmojiCompat loaders); only the members this app calls. */
package androidx.emoji2.text;

import android.support.v4.media.session.b_2;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 extends b_2 {
    public k_2(b_2 callback, ThreadPoolExecutor executor) {
    }
}
