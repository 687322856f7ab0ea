/*
 * Dismisses its dialog on any click; both actionId branches run the same call, so every id behaves
 * alike.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
