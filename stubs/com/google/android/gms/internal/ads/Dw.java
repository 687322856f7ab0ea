/** Stand-in for an internal class of the Google Mobile Ads SDK; only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Dw extends Lu {
    public Dw(Context context, qy config) {
    }
}
