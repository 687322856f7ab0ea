// Stands for BottomSheetBehavior.BottomSheetCallback (obfuscated): c(view, state) = onStateChanged, b(view) = onLayout.
package X3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class b_2 extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void c(View bottomSheet, int newState);

    public abstract void b(View bottomSheet);

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        c(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
