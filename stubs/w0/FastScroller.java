// Stands for RecyclerView's FastScroller (package-private in RecyclerView), with the fields and
// setState the app's scroll and alpha-animation branches use.
package w0;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {
    public Drawable verticalThumbDrawable;
    public Drawable verticalTrackDrawable;
    public RecyclerView recyclerView;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int recyclerViewHeight;
    public int recyclerViewWidth;
    public int scrollbarMinimumRange;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    /**
     * Unlike RecyclerView's, this neither shows, hides nor schedules hiding.
     */
    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }
}
