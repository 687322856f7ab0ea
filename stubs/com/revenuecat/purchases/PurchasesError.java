// Stand-in for RevenueCat's PurchasesError (error code + message given to error callbacks).
package com.revenuecat.purchases;

/**
 * The underlying message has no getter here, unlike RevenueCat's PurchasesError.
 */
public final class PurchasesError {
    private final PurchasesErrorCode code;
    private final String underlyingErrorMessage;

    public PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    public PurchasesErrorCode getCode() { return code; }
    public String getMessage() { return code.getDescription(); }

    @Override
    public String toString() {
        return "PurchasesError(" + code + ", " + underlyingErrorMessage + ")";
    }
}
