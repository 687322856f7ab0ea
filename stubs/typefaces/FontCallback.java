// Stands for ResourcesCompat.FontCallback (invented name): onTypefaceLoaded. Kept out of a package named "fonts", which would hide the font folder Robolectric loads.
package typefaces;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
