// Stand-in for a Material internal under an invented name (a view/drawable whose animated progress
// redraws a bounds rectangle), as animation/listeners/ViewAnimatorListener.kt kind 0 drives it
// (SDK-internal).
package animation.listeners;

import android.graphics.Rect;

public class AnimatedBoundsView {
    public float progress;
    public Rect invalidateBounds = new Rect();

    public void invalidate(Rect dirty) {
    }
}
