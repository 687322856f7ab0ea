/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class YE {
    public Object b;
    public List c;
    public int d;
}
