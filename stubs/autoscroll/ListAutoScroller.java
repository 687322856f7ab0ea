// Stands for androidx.core's AutoScrollHelper / ListViewAutoScrollHelper (invented name): its scroll state.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp ramp = new ScrollRamp();
    public View targetView;
    public ListView listView;

    public boolean shouldAnimate() {
        return listView != null && ramp.deltaY != 0 && listView.canScrollList(ramp.deltaY > 0 ? 1 : -1);
    }
}
