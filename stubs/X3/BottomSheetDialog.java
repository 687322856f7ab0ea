// Stands for Material's BottomSheetDialog, with the cancel fields the app's outside-touch click reads.
package X3;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * These fields are separate from Material's own, so setCancelable and
     * setCanceledOnTouchOutside never change them.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
