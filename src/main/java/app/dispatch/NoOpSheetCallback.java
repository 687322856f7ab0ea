package app.dispatch;

import android.view.View;

import X3.BottomSheetCallback;

/**
 * Sheet callback whose methods do nothing, for places that require a BottomSheetCallback instance.
 */
public final class NoOpSheetCallback extends BottomSheetCallback {
    @Override
    public final void onStateChanged(View view, int newState) {
    }

    @Override
    public final void onLayout(View view) {
    }
}
