/*
 * Drives the home, profile, gallery and desktop tabs of MainActivity against the test Backend.
 * Helpers build the main screen, wait on conditions while advancing the main looper, fake a
 * pull-to-refresh and press the error's Retry. Each test reads Backend's per-URL request counts
 * before acting and compares them afterwards, so only the requests made by that action count. The
 * server's up/down switch is shared by all tests, so it is reset around each one.
 */
package com.zennolix.app.arabic.wallpapers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.fragment.GalleryFragment;
import app.fragment.ProfileFragment;
import app.fragment.DesktopFragment;
import app.fragment.HomeFragment;
import app.wallpaper.SliderHolder;
import testing.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home, profile, gallery and desktop tabs as MainActivity shows them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * This runs both before and after each test, so a test that takes the server down and then
     * fails cannot leave it down for the next test.
     */
    @Before
    @After
    public void serverUp() {
        Backend.SERVER.setDown(false);
    }

    /** The main screen as the splash leaves it: the slider row is on (pref "hide" 1). */
    static MainActivity main() {
        RuntimeEnvironment.getApplication().getSharedPreferences("status_app", Context.MODE_PRIVATE).edit().putInt("hide", 1).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The chip is clicked on a freshly built main screen, so any pager page can be reached by its
     * chip id.
     */
    static MainActivity page(int chip) {
        MainActivity main = main();
        main.findViewById(chip).performClick();
        return main;
    }

    /** Waits for the condition, moving the clock on so the app's posted delays run. */
    static void until(BooleanSupplier condition) {
        Backend.until(() -> {
            // Each check first moves the clock on by 300 ms. Handler delays the app posts
            // therefore elapse even though no real time passes, and the condition is checked again
            // afterwards.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            return condition.getAsBoolean();
        });
    }

    static void scrollToEnd(RecyclerView list) {
        // Scrolling an empty list does nothing, so the first rows must be laid out before the
        // large scroll can reach the end and trigger the next page.
        until(() -> list.getChildCount() > 0);
        list.scrollBy(0, 100000);
    }

    /** A pull on the layout: it shows the spinner and tells its registered listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is held in a private field of SwipeRefreshLayout. Reflection reaches it so
        // the refresh can be fired directly, without a touch gesture.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
    }

    /** Waits for the error's Retry, brings the server back up, then taps Retry. */
    static void retry(View root, String message) {
        // Retry is looked up only after the given error message has appeared, so the test waits
        // for the failed load to be reported.
        until(() -> Backend.text(root, message) != null && Backend.text(root, "Retry") != null);
        // The server comes back up before the tap. Otherwise the retried request would fail again
        // and the list would stay empty.
        Backend.SERVER.setDown(false);
        Backend.text(root, "Retry").performClick();
    }

    private static HomeFragment home(MainActivity main) {
        // Pager index 2 is the home page; the adapter order is category, profile, home, gallery,
        // desktop.
        return (HomeFragment) main.getAdapter().getItem(2);
    }

    @Test
    public void homeShowsTheSliderRowThenTheRandomGrid() {
        long before = Backend.requests("/standin/wallpapers?order=random&offset=0");
        HomeFragment home = home(main());
        // Eleven entries: position 0 has view type 3, the slider row, followed by the wallpapers
        // of the first page.
        until(() -> home.wallpapers.size() == 11);
        assertEquals(3, home.adapter.getItemViewType(0));
        assertEquals(before + 1, Backend.requests("/standin/wallpapers?order=random&offset=0"));
        until(() -> home.recyclerView.findViewHolderForAdapterPosition(0) != null);
        SliderHolder slider = (SliderHolder) home.recyclerView.findViewHolderForAdapterPosition(0);
        // The slider's pager holds 3 pages, one for each slider the server returns.
        assertEquals(3, slider.pager.getAdapter().getCount());
    }

    @Test
    public void homePagesAtTheEndAndReloadsOnPull() throws Exception {
        HomeFragment home = home(main());
        until(() -> home.wallpapers.size() == 11);
        long sliders = Backend.requests("/standin/sliders");
        // The next page is requested from offset 10, not 11, so the slider entry is not counted.
        // Ten more items then take the list from 11 to 21.
        long pages = Backend.requests("/standin/wallpapers?order=random&offset=10");
        scrollToEnd(home.recyclerView);
        until(() -> home.wallpapers.size() == 21);
        assertEquals(pages + 1, Backend.requests("/standin/wallpapers?order=random&offset=10"));
        pull(home.swipeRefreshLayout);
        // The pull empties the list at once, before any response arrives.
        assertEquals(0, home.wallpapers.size());
        until(() -> home.wallpapers.size() == 11 && !home.swipeRefreshLayout.isRefreshing());
        // A reload fetches the sliders again, not only the wallpapers.
        assertEquals(sliders + 1, Backend.requests("/standin/sliders"));
    }

    @Test
    public void aFailedHomeReloadOffersARetryThatBringsTheListBack() throws Exception {
        MainActivity main = main();
        HomeFragment home = home(main);
        until(() -> home.wallpapers.size() == 11);
        Backend.SERVER.setDown(true);
        pull(home.swipeRefreshLayout);
        assertTrue(home.wallpapers.isEmpty());
        retry(main.getWindow().getDecorView(), "Oops! Connect to the internet");
        // After the retry the list settles at 10 entries rather than the 11 of the first load.
        until(() -> home.wallpapers.size() == 10 && !home.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aSliderPageOpensItsCategory() {
        MainActivity main = main();
        HomeFragment home = home(main);
        // Position 0 holds a SliderHolder only after the first load is bound, so the test waits
        // for that type rather than for any holder.
        until(() -> home.recyclerView.findViewHolderForAdapterPosition(0) instanceof SliderHolder);
        SliderHolder slider = (SliderHolder) home.recyclerView.findViewHolderForAdapterPosition(0);
        until(() -> slider.pager.getChildCount() > 0);
        slider.pager.getChildAt(0).findViewById(R.id.sliderLayoutParent).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        // The slider page's category id reaches WallpaperActivity as the string extra CATEGORY_ID.
        assertEquals("1", next.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void profileShowsTheCommunityGrid() {
        long before = Backend.requests("/standin/wallpapers?feed=community&order=random&offset=0");
        // The navFeatured chip selects pager index 1, the profile page, which loads the community
        // feed.
        ProfileFragment profile = (ProfileFragment) page(R.id.navFeatured).getAdapter().getItem(1);
        until(() -> profile.wallpapers.size() == 6 && !profile.swipeRefreshLayout.isRefreshing());
        assertEquals(before + 1, Backend.requests("/standin/wallpapers?feed=community&order=random&offset=0"));
    }

    @Test
    public void galleryLoadsThePrimeGridWhenShown() {
        long before = Backend.requests("/standin/wallpapers?feed=prime&order=random&offset=0");
        MainActivity main = main();
        GalleryFragment gallery = (GalleryFragment) main.getAdapter().getItem(3);
        // Waiting for the refresh layout means the gallery's view exists. The request count must
        // still be unchanged, because the gallery loads only when its page is selected.
        until(() -> gallery.swipeRefreshLayout != null);
        assertEquals(before, Backend.requests("/standin/wallpapers?feed=prime&order=random&offset=0"));
        // Selecting the navSettings chip shows the gallery page, and that triggers its one request
        // for the prime feed.
        main.findViewById(R.id.navSettings).performClick();
        until(() -> gallery.wallpapers.size() == 5 && !gallery.swipeRefreshLayout.isRefreshing());
        assertEquals(before + 1, Backend.requests("/standin/wallpapers?feed=prime&order=random&offset=0"));
    }

    @Test
    public void aFailedProfileOrGalleryReloadRetriesFromTheFirstPage() throws Exception {
        MainActivity main = page(R.id.navFeatured);
        View root = main.getWindow().getDecorView();
        ProfileFragment profile = (ProfileFragment) main.getAdapter().getItem(1);
        until(() -> profile.wallpapers.size() == 6);
        Backend.SERVER.setDown(true);
        pull(profile.swipeRefreshLayout);
        retry(root, "Oops! Connect to the internet");
        until(() -> profile.wallpapers.size() == 6 && !profile.swipeRefreshLayout.isRefreshing());

        main.findViewById(R.id.navSettings).performClick();
        GalleryFragment gallery = (GalleryFragment) main.getAdapter().getItem(3);
        until(() -> gallery.wallpapers.size() == 5);
        Backend.SERVER.setDown(true);
        pull(gallery.swipeRefreshLayout);
        // The gallery reports the failure as "Connection error", not the profile's message, so
        // retry is told which text to wait for.
        retry(root, "Connection error");
        until(() -> gallery.wallpapers.size() == 5 && !gallery.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void desktopShowsOneColumnAndPagesFromItsSize() {
        DesktopFragment desktop = (DesktopFragment) page(R.id.navFavorites).getAdapter().getItem(4);
        until(() -> desktop.wallpapers.size() == 6);
        // The desktop grid uses a single column.
        assertEquals(1, desktop.gridLayoutManager.getSpanCount());
        // The first page holds 6 items, so the next page is requested from offset 6.
        long before = Backend.requests("/standin/desktop?order=random&offset=6");
        scrollToEnd(desktop.recyclerView);
        // The test waits both for that request and for the fragment to report its load finished,
        // so the page is fully handled before the test ends.
        until(() -> Backend.requests("/standin/desktop?order=random&offset=6") == before + 1 && desktop.getLoadFinished());
    }
}
