/** Stand-in for a renamed internal of AndroidX Emoji2 (EmojiCompat's MetadataRepoLoader); only the members this app calls. */
package androidx.emoji2.text;

import android.support.v4.media.session.MetadataRepoLoaderCallback;

public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
}
