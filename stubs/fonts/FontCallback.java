// Stands for ResourcesCompat.FontCallback (invented name): onTypefaceLoaded.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
