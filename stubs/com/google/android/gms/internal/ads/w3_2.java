/** Stand-in for an internal class of the Google Mobile Ads SDK (mediation load callback); only the members this app calls. */
package com.google.android.gms.internal.ads;

import common.AdError;

public interface w3_2 {
    void A(AdError error);
}
