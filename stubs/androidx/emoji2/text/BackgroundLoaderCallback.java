/** Stand-in for a renamed internal of AndroidX Emoji2 (the background loader's callback, given the caller's callback and executor); only the members this app calls. */
package androidx.emoji2.text;

import android.support.v4.media.session.MetadataRepoLoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class BackgroundLoaderCallback extends MetadataRepoLoaderCallback {
    public BackgroundLoaderCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
    }
}
