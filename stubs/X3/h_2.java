// Stands for Material's BottomSheetDialog (obfuscated): F = cancelable, G = cancel on touch outside, H = G was read.
package X3;

import android.content.Context;

public class h_2 extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public boolean F = true;
    public boolean G = true;
    public boolean H;

    public h_2(Context context) {
        super(context);
    }
}
