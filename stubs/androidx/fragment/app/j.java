// Stands for the fragment special-effects holder (obfuscated): a_2 = the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class j {
    public ViewGroup a_2;
}
