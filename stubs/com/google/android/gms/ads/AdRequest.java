/** Stand-in for the Google Mobile Ads SDK's AdRequest; only the members this app calls. */
package com.google.android.gms.ads;

public class AdRequest extends O2.AdRequest {
    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends O2.AdRequestBuilder {
        public Builder() {
            super(0);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
