// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags under an invented name, as
// analytics/DependencyDao.kt (a ViewBoundsCheck copy, SDK-internal) uses it.
package boundscheck;

public class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public boolean passes() {
        // Always false, unlike RecyclerView's BoundFlags, which compares child and parent edges.
        return false;
    }
}
