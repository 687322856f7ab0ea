// Stands for SwipeRefreshLayout.OnRefreshListener (obfuscated): e() = onRefresh.
package G0;

public interface j extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void e();

    @Override
    default void onRefresh() {
        e();
    }
}
