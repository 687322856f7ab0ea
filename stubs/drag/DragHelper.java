// Stands for androidx.customview ViewDragHelper (invented name): settle() = continueSettling,
// setState, edgeSize, slideViewTo.
package drag;

import android.view.View;

public class DragHelper {
    public int edgeSize;
    public int state;

    /**
     * Always false here; ViewDragHelper's continueSettling stays true while settling.
     */
    public boolean settle() {
        return false;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean slideViewTo(View child, int finalLeft, int finalTop) {
        child.offsetLeftAndRight(finalLeft - child.getLeft());
        child.offsetTopAndBottom(finalTop - child.getTop());
        return false;
    }
}
