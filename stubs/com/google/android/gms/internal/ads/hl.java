/** Stand-in for an internal class of the Google Mobile Ads SDK (splitter / session host); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class hl {
    public Object x;

    public static hl o(gv separator) {
        return new hl();
    }

    public List<String> t(CharSequence sequence) {
        return new ArrayList<>();
    }
}
