// R8-merged role (SDK UI internal, library unclear): a panel with left/right animators and resetState().
package app.controls;

import android.animation.Animator;

public class AnimatedPanel {
    public Animator leftAnimator;
    public Animator rightAnimator;

    public void resetState() {
        if (leftAnimator != null) leftAnimator.cancel();
        if (rightAnimator != null) rightAnimator.cancel();
    }
}
