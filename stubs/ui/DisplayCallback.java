// Stand-in for an ExoPlayer display listener under an invented name, as
// app/wrapper/TaggedDelegate.kt requestDisplay calls it (SDK-internal).
package ui;

import android.view.Display;

public interface DisplayCallback {
    void onDisplay(Display display);
}
