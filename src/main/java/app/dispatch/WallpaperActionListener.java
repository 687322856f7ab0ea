/*
 * Handles clicks on the details screen's dialogs and info label, with actionId choosing the action
 * and callback being the Dialog or TextView acted on. Id 0 dismisses the dialog and, unless a VPN
 * or private DNS is detected, shows loading and starts an interstitial ad load. Id 1 opens the
 * pricing dialog. Ids 2 to 4 set retryCount to 1 to 3 and run a DelayedTask with that id after 500
 * ms. Any other id shows the current image id. callback is cast per case, so ids 0 to 4 need a
 * Dialog and the others a TextView.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.R;

import java.util.Timer;

import app.purchase.DnsCheckRunner;

public final class WallpaperActionListener implements View.OnClickListener {
    public final int actionId;
    public final WallpaperDetailsActivity activity;
    public final KeyEvent.Callback callback;

    public WallpaperActionListener(WallpaperDetailsActivity wallpaperDetailsActivity, KeyEvent.Callback callback, int actionId) {
        this.actionId = actionId;
        this.activity = wallpaperDetailsActivity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.callback;
        WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
        switch (this.actionId) {
            case 0:
                ((Dialog) callback).dismiss();
                // The VPN check runs first and short-circuits the DNS check. runBlocking makes the
                // DNS coroutine finish on the clicking thread before the branch is chosen, and a
                // true result gives the warning toast and no ad request.
                if (y3.DeviceChecks.isVpnActive(wallpaperDetailsActivity) || ((Boolean) U7.BuildersKt.runBlocking((scope, continuation) -> new DnsCheckRunner(wallpaperDetailsActivity).invoke((kotlin.coroutines.Continuation) continuation))).booleanValue()) {
                    Toast.makeText(wallpaperDetailsActivity, wallpaperDetailsActivity.getString(R.string.private_dns_warning), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    wallpaperDetailsActivity.loadingLayout.setVisibility(View.VISIBLE);
                    // isAdLoaded is cleared before the request is sent, and the load result goes
                    // to an InterstitialAdCallback in mode 2.
                    wallpaperDetailsActivity.isAdLoaded = false;
                    O2.AdRequestBuilder requestBuilder = new O2.AdRequestBuilder(0);
                    InterstitialAdLoader.load(wallpaperDetailsActivity, "ca-app-pub-0000000000000000/0000000000", new O2.AdRequest(requestBuilder), new InterstitialAdCallback(wallpaperDetailsActivity, 2));
                    return;
                }
            case 1:
                ((Dialog) callback).dismiss();
                wallpaperDetailsActivity.wallpaperHelper.showPricingDialog();
                break;
            case 2:
                // retryCount records the chosen option, 1, 2 or 3, which matches the DelayedTask
                // id scheduled below.
                wallpaperDetailsActivity.retryCount = 1;
                wallpaperDetailsActivity.loadingLayout.setVisibility(View.VISIBLE);
                ((Dialog) callback).dismiss();
                // Each new Timer starts its own background thread, so the DelayedTask runs off the
                // UI thread 500 ms after the click.
                new Timer().schedule(new DelayedTask(1, this), 500L);
                break;
            case 3:
                wallpaperDetailsActivity.retryCount = 2;
                wallpaperDetailsActivity.loadingLayout.setVisibility(View.VISIBLE);
                ((Dialog) callback).dismiss();
                new Timer().schedule(new DelayedTask(2, this), 500L);
                break;
            case 4:
                wallpaperDetailsActivity.retryCount = 3;
                wallpaperDetailsActivity.loadingLayout.setVisibility(View.VISIBLE);
                ((Dialog) callback).dismiss();
                new Timer().schedule(new DelayedTask(3, this), 500L);
                break;
            default:
                TextView textView = (TextView) callback;
                // The current item's imageId is shown prefixed with "#".
                textView.setText("#" + wallpaperDetailsActivity.wallpaperList.get(wallpaperDetailsActivity.currentIndex).imageId);
                textView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
