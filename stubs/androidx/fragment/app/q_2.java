// Stands for androidx.fragment.app.Fragment (obfuscated): f0 = animation info, g() = ensureAnimationInfo(), c0 = view.
package androidx.fragment.app;

import android.view.View;

public class q_2 extends Fragment {
    public Object f0;
    public View c0;

    public Object g() {
        if (f0 == null) {
            f0 = new Object();
        }
        return f0;
    }
}
