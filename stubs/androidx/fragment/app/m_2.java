// Stands for androidx.fragment.app.DialogFragment (obfuscated): u0 = dismiss listener, C0 = dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class m_2 extends DialogFragment {
    public DialogInterface.OnDismissListener u0;
    public Dialog C0;
}
