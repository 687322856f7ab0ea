/** Stand-in for a renamed internal of AndroidX Emoji2 (EmojiCompat loaders); only the members this app calls. */
package androidx.emoji2.text;

import android.support.v4.media.session.b_2;

public interface i {
    void a(b_2 callback);
}
