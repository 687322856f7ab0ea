// Stands for StyledPlayerControlView.SettingViewHolder of ExoPlayer 2 (renamed) with the RecyclerView.ViewHolder
// fields the app reads: boundAdapter = mBindingAdapter, ownerRecyclerView = mOwnerRecyclerView.
package app.controls;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder {
    public RecyclerView.Adapter<?> boundAdapter;
    public OwnerRecyclerView ownerRecyclerView;
    public StyledControlView host;

    /** RecyclerView with its package-private getAdapterPositionInRecyclerView as adapterPositionOf. */
    public abstract static class OwnerRecyclerView extends RecyclerView {
        public OwnerRecyclerView(Context context) {
            super(context);
        }

        public abstract int adapterPositionOf(SettingViewHolder holder);
    }
}
