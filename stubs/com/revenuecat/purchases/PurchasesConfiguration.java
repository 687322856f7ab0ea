// Stand-in for RevenueCat's PurchasesConfiguration (context + API key given to Purchases.configure).
package com.revenuecat.purchases;

import android.content.Context;

/**
 * Keeps only the context and API key, unlike RevenueCat's builder, which takes more settings.
 */
public final class PurchasesConfiguration {
    public final Context context;
    public final String apiKey;

    private PurchasesConfiguration(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static final class Builder {
        private final Context context;
        private final String apiKey;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(context, apiKey);
        }
    }
}
