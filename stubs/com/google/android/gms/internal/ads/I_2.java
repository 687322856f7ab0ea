/** Stand-in for an internal class of the Google Mobile Ads SDK (format builder); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class I_2 {
    public String a;
    public String d;
    public int e;
    public int D;
    public List n;

    public void f(String sampleMimeType) {
    }
}
