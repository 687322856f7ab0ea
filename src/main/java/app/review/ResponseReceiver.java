/*
 * Dispatches one result callback on kind. Kind 0 settles a CompletionSource with null and ignores
 * resultCode and resultData. Other kinds build a MessageResult from the Bundle and hand it to the
 * listener's a method.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import billing.MessageResult;

import com.google.android.gms.internal.play_billing.o_2;

import tasks.CompletionSource;

/**
 * Receives a result and, depending on kind, either completes a pending task or forwards an
 * in-app message result to a billing listener.
 */
public final class ResponseReceiver extends ResultReceiver {

    public final Object callback;
    public final int kind;

    /**
     * @param handler the handler on which results are delivered
     */
    public ResponseReceiver(int kind, Handler handler, Object callback) {
        super(handler);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        Object obj = this.callback;
        switch (this.kind) {
            case 0:
                CompletionSource source = (CompletionSource) obj;
                // The task completes with a null value whatever result code arrives.
                source.setResult(null);
                return;
            default:
                int i = o_2.a;
                MessageResult billingResult;
                // A missing Bundle is treated the same as a response code of 0.
                if (resultData == null) {
                    billingResult = new MessageResult(0);
                } else {
                    // A Bundle without the response-code key also yields 0.
                    int responseCode =
                            resultData.getInt(
                                    "IN_APP_MESSAGE_RESPONSE_CODE", 0);
                    String purchaseToken = resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
                    billingResult =
                            new MessageResult(
                                    responseCode);
                }
                // For any kind other than 0, callback must be this listener type or the cast
                // throws.
                com.revenuecat.purchases.google.c_2 listener = (com.revenuecat.purchases.google.c_2) obj;
                listener.a(billingResult);
        }
    }
}
