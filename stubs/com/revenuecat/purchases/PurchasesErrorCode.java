// Stand-in for RevenueCat's PurchasesErrorCode (the codes the stand-in answers with).
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }
}
