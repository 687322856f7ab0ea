// Stand-in for CoordinatorLayout.LayoutParams under an invented name (only its behavior is read),
// as app/wrapper/TaggedDelegate.kt onApplyInsets casts a child's layout params (SDK-internal).
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
