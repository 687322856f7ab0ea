/*
 * Robolectric tests of DoubleActivity, the dual-wallpaper list: paging by offset, pull refresh,
 * snackbar retry, the start with no network, and setting a tapped pair as both wallpapers. The
 * local until advances the main looper's clock 500 ms on each poll, so posted and delayed
 * main-thread work runs between checks.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoubleTest {
    private static final String PAGE = "/standin/dual?order=recent&offset=";

    /**
     * Puts the server back up so a test that switched it down leaves no trace.
     */
    @After
    public void serverUp() {
        Backend.SERVER.setDown(false);
    }

    /** Taps the drawer item on the main screen and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static Activity fromDrawer(int item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's action as a tap would. The started intent
        // is then read back and its class loaded by name.
        drawer.getMenu().performIdentifierAction(item, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Like Backend.until, but lets the main looper's clock run so delayed posts fire. */
    private static void until(BooleanSupplier condition) {
        Backend.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void theDualListPagesByOffsetRefreshesAndRetries() throws Exception {
        long first = Backend.requests(PAGE + "0");
        DoubleActivity dual = (DoubleActivity) fromDrawer(R.id.nav_dual);
        until(() -> dual.getWallpapers().size() == 6 && !dual.getSwipeRefresh().isRefreshing());
        // Exactly one first-page request, at offset 0.
        assertEquals(first + 1, Backend.requests(PAGE + "0"));

        long next = Backend.requests(PAGE + "6");
        dual.loadNextPage();
        // Waits for the offset-6 request and for canLoadMore to come back. The list still holds
        // six rows afterwards.
        until(() -> Backend.requests(PAGE + "6") > next && dual.getCanLoadMore());
        assertEquals(6, dual.getWallpapers().size());

        // The refresh listener is kept in the private field mListener. It is read by reflection so
        // onRefresh can be called without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dual.getSwipeRefresh())).onRefresh();
        // The refresh asks for offset 0 a second time and refills the list to six.
        until(() -> Backend.requests(PAGE + "0") == first + 2 && dual.getWallpapers().size() == 6);

        Backend.SERVER.setDown(true);
        dual.loadNextPage();
        // With the server down, the next page fails and a view with the text "Retry" appears.
        until(() -> Backend.text(dual.getWindow().getDecorView(), "Retry") != null);
        Backend.SERVER.setDown(false);
        long retried = Backend.requests(PAGE + "6");
        Backend.text(dual.getWindow().getDecorView(), "Retry").performClick();
        // After the server is back up, tapping Retry sends a new offset-6 request.
        until(() -> Backend.requests(PAGE + "6") > retried);
    }

    @Test
    public void withNoNetworkTheSpinnerClearsAndNothingIsAsked() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        long asked = Backend.requests(PAGE);
        DoubleActivity dual = Robolectric.buildActivity(DoubleActivity.class).setup().get();
        // Runs all pending main-thread work. After that the spinner must be off and no page
        // request made.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dual.getSwipeRefresh().isRefreshing());
        assertEquals(asked, Backend.requests(PAGE));
    }

    @Test
    public void aTappedPairBecomesTheHomeAndLockWallpaper() {
        DoubleActivity dual = Robolectric.buildActivity(DoubleActivity.class).setup().get();
        until(() -> dual.getWallpapers().size() == 6);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first pair starts loading its images for the wallpaper.
        dual.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for the lock-screen bitmap, then checks the home bitmap and the success toast.
        until(() -> shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull(shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper was set successfully", ShadowToast.getTextOfLatestToast());
    }
}
