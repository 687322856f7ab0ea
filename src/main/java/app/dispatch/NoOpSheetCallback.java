package app.dispatch;

import android.view.View;

import X3.b_2;

/**
 * Sheet callback whose methods do nothing, for places that require a b_2 instance.
 */
public final class NoOpSheetCallback extends b_2 {
    @Override
    public final void c(View view, int newState) {
    }

    @Override
    public final void b(View view) {
    }
}
