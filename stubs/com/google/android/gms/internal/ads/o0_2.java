/** Stand-in for an internal class of the Google Mobile Ads SDK (format); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class o0_2 {
    public String m;
    public String d;
    public int e;
    public int E;
    public List o;

    public o0_2(I_2 builder) {
    }
}
