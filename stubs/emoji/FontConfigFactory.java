// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig under an invented name: create(context)
// returns the font-request config (its metadata loader in b), or null when no font provider is
// installed; called by tasks/TaskRunner.kt type 6 (SDK-internal). Returns null here.
package emoji;

import android.content.Context;

public final class FontConfigFactory {
    public Object b;

    public static FontConfigFactory create(Context context) {
        return null;
    }
}
