// Stands for BottomSheetBehavior.BottomSheetCallback, with onLayout as an abstract hook.
package X3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onLayout(View bottomSheet);

    /**
     * Slide offsets are ignored here; Material's onSlide is abstract.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
