/** Stand-in for the Google Mobile Ads SDK's AdRequest; only the members this app calls. */
package com.google.android.gms.ads;

import O2.d_2;
import O2.e_2;

public class AdRequest extends e_2 {
    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends d_2 {
        public Builder() {
            super(0);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
