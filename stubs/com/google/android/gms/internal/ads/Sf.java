/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class Sf {
    public Object A;
    public is B;
    public Factory C;
    public us D;

    public List i() {
        return null;
    }

    public static class Factory {
        public Object b(Object a, is item, boolean flag, String first, String second, List list) {
            return null;
        }
    }
}
