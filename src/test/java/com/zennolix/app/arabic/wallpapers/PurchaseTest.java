/*
 * Covers the paywall as the wallpaper screens open it, against the library's purchase state
 * switched by setPaidForTesting. Each test first runs the splash and the main screen, which the
 * paywall needs as its activity. It then opens a details or video screen with a one-item wallpaper
 * list and reaches the pricing dialog from there. Purchase and restore are judged by the toast
 * text, by whether the splash is restarted as a new cleared task, and by whether the details
 * screen finishes. The paid flag is reset after each test so the next one starts unpaid.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.revenuecat.purchases.Purchases;
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.purchase.PaywallDialogController;
import app.quote.WallpaperItem;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Before
    public void server() {
        Backend.SERVER.setDown(false); // starts the stand-in server before the app reads its address
    }

    @After
    public void unpaid() {
        // The paid flag is shared state of the purchase library, so a paid test would otherwise
        // carry over into the next one.
        Purchases.setPaidForTesting(false);
    }

    /** Splash, then the main screen it starts (which sets the paywall's activity). */
    private static Intent toMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The test polls until the splash has started its next screen, then builds the main screen
        // from that same intent.
        Backend.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        return next[0];
    }

    private static Intent wallpaper(Class<? extends Activity> screen, String type) {
        // Only the type argument varies between callers; it selects an image item for the details
        // screen or a gif item for the video screen.
        WallpaperItem item = new WallpaperItem("1", "a.jpg", "", type, "0", "Ann", "", "1", "Cat",
                "1", "", "1", "", "1", "", "", "");
        ArrayList<WallpaperItem> list = new ArrayList<>();
        list.add(item);
        // The extras give a one-item list at position 0, along with the same image, type and id
        // the item carries.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("array", list).putExtra("POSITION", 0)
                .putExtra("IMAGE", "a.jpg").putExtra("TYPE", type).putExtra("IMAGE_ID", "1");
    }

    /** The details screen's info text opens the pricing dialog (WallpaperDetailsClickListener 2). */
    private WallpaperDetailsActivity details;

    private Dialog pricing() {
        toMain();
        details = Robolectric.buildActivity(WallpaperDetailsActivity.class,
                wallpaper(WallpaperDetailsActivity.class, "image")).setup().get();
        // The info text is inside the details screen's infoDialog, so the click goes through that
        // dialog's view.
        details.infoDialog.findViewById(R.id.textViewInfoContent).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePricingDialogShowsTheStorePrices() {
        Dialog dialog = pricing();
        assertTrue(dialog.isShowing());
        // The three prices are the ones the loaded store offerings report, each prefixed with its
        // period.
        assertEquals("Monthly $2.99", ((TextView) dialog.findViewById(R.id.tv_price_info)).getText().toString());
        assertEquals("Yearly $19.99", ((TextView) dialog.findViewById(R.id.tv_yearly_price)).getText().toString());
        assertEquals("Lifetime $59.99", ((TextView) dialog.findViewById(R.id.tv_monthly_price_2)).getText().toString());
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void buyingWhileUnpaidShowsTheFailureAndStaysPut() {
        Dialog dialog = pricing();
        dialog.findViewById(R.id.btn_subscribe_1).performClick();
        Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(" The device or user is not allowed to make the purchase.", ShadowToast.getTextOfLatestToast());
        // A failed purchase starts no other activity.
        assertNull(started());
        assertFalse(details.isFinishing());
    }

    @Test
    public void aPaidPurchaseRestartsTheAppFromTheSplash() {
        Dialog dialog = pricing();
        Purchases.setPaidForTesting(true);
        dialog.findViewById(R.id.btn_subscribe_3).performClick();
        Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have successfully Purchase", ShadowToast.getTextOfLatestToast());
        Intent next = started();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The restart carries NEW_TASK together with CLEAR_TASK, so the splash starts in a new
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The details screen finishes too.
        assertTrue(details.isFinishing());
    }

    @Test
    public void restoringWhileUnpaidReportsNothingToRestore() {
        Dialog dialog = pricing();
        // The btn_terms_of_use button runs a restore. While unpaid it reports nothing to restore
        // and starts no screen.
        dialog.findViewById(R.id.btn_terms_of_use).performClick();
        Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nothing to restore", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void theRestoreTextRestoresAndAPaidRestoreRestartsFromTheSplash() {
        Dialog dialog = pricing();
        Purchases.setPaidForTesting(true);
        // tv_restore restores purchases as well. Once paid, it restarts from the splash in the
        // same way a purchase does.
        dialog.findViewById(R.id.tv_restore).performClick();
        Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theSimpleDialogOpensThePricingDialogOrCloses() {
        toMain();
        VideoWallpaperActivity video = Robolectric.buildActivity(VideoWallpaperActivity.class,
                wallpaper(VideoWallpaperActivity.class, "gif")).setup().get();
        // Setting a gif wallpaper first shows the simple dialog, not the pricing dialog.
        video.findViewById(R.id.set_wallpaper).performClick();
        Dialog simple = ShadowDialog.getLatestDialog();
        // The cross closes the simple dialog and opens the pricing dialog, so the latest dialog
        // becomes a different one with the subscribe buttons.
        simple.findViewById(R.id.img_cross).performClick();
        assertFalse(simple.isShowing());
        Dialog pricing = ShadowDialog.getLatestDialog();
        assertNotSame(simple, pricing);
        assertNotNull(pricing.findViewById(R.id.btn_subscribe_1));
        video.findViewById(R.id.set_wallpaper).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // In the simple dialog, tv_restore only closes it.
        again.findViewById(R.id.tv_restore).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void beforeTheOfferingsArriveTheDefaultPricesShowAndBuyingSaysNoOfferings() {
        toMain();
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class,
                wallpaper(WallpaperDetailsActivity.class, "image")).setup().get();
        // A new controller has not loaded its offerings yet. The dialog it builds therefore shows
        // the default price "Monthly $2.9" rather than the store's $2.99, and buying reports that
        // there are no offerings.
        details.wallpaperHelper = new PaywallDialogController(details); // its offerings are not in yet
        details.infoDialog.findViewById(R.id.textViewInfoContent).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Monthly $2.9", ((TextView) dialog.findViewById(R.id.tv_price_info)).getText().toString());
        dialog.findViewById(R.id.btn_subscribe_2).performClick();
        assertEquals("No Offerings - Please download the app from play-store", ShadowToast.getTextOfLatestToast());
    }
}
