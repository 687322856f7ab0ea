// Stand-in for RecyclerView's ViewBoundsCheck.Callback under an invented name, as
// analytics/DependencyDao.kt (a ViewBoundsCheck copy, SDK-internal) uses it.
package viewbounds;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
