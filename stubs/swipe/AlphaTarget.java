// Stand-in for a Material/AndroidX helper under an invented name that holds the view whose alpha
// is animated, as animation/listeners/ViewAnimatorListener.kt kind 4 reads it (SDK-internal).
package swipe;

import android.view.View;

public class AlphaTarget {
    public View view;
}
