// Stands for ExoPlayer 2's StyledPlayerControlView (renamed) and its settings popup, as used by the app's click handler.
package app.controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StyledControlView extends FrameLayout {
    public Object player;
    public SettingsAdapter settingsAdapter;
    public PopupWindow settingsWindow;
    public View anchorView;
    public RecyclerView.Adapter<?> primaryOptionsAdapter;
    public RecyclerView.Adapter<?> secondaryOptionsAdapter;

    public StyledControlView(Context context) {
        super(context);
    }

    public static void handleSettingsClick(StyledControlView view) {
    }

    public abstract void showSettingsWindow(RecyclerView.Adapter<?> adapter, View anchor);

    /** StyledPlayerControlView.SettingsAdapter: descriptions = sub-texts of the settings rows. */
    public static class SettingsAdapter {
        public String[] descriptions;
    }
}
