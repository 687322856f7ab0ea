/*
 * A binder stub that registers itself under the in-app review callback descriptor and keeps the
 * client, a logger and the CompletionSource it is paired with.
 */
package app.review;

import binder.BinderStub;
import logging.Logger;
import tasks.CompletionSource;

public final class ReviewCallbackStub extends BinderStub {
    public final Logger logger;
    public final ReviewClient manager;
    public final CompletionSource callback;

    public ReviewCallbackStub(ReviewClient inAppReviewManager, CompletionSource callback) {
        super(0);
        this.manager = inAppReviewManager;

        // attachInterface makes queryLocalInterface with this descriptor return this object within
        // the same process.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = new Logger("OnRequestInstallCallback", 1);
        this.callback = callback;
    }
}
