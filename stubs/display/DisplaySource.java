// Stand-in for an ExoPlayer display helper under an invented name (hands the default Display to a
// callback); a supertype of app/wrapper/TaggedDelegate.kt, which implements requestDisplay.
package display;

import ui.DisplayCallback;

public interface DisplaySource {
    void requestDisplay(DisplayCallback callback);
}
