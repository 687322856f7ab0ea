/*
 * Exercises MainActivity as the splash starts it. It covers pager and chip navigation, the
 * drawer's about dialog and its links, the sort dialog, search, the day/night switch, the exit
 * dialog, the launch counter and review request, and the storage folder and top inset. open() runs
 * the splash until it starts the main screen and builds that screen from the splash's intent. It
 * records each controller so the screens can be destroyed after the test, and it drains activity
 * starts made during startup. Later, clickFor can then read only the start caused by one click.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.fragment.CategoryFragment;
import app.fragment.GalleryFragment;
import app.fragment.ProfileFragment;
import app.fragment.DesktopFragment;
import app.fragment.HomeFragment;
import app.purchase.AppConstants;
import testing.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The most recent controller from open(). A recreated screen, after a sort or theme change, is
     * reached through its get(), which then returns a new instance.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Every controller opened in a test is kept here, because one test can open the screen several
     * times.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** Ends this test's screens, so a later day/night change does not recreate them. */
    @After
    public void close() {
        opened.forEach(ActivityController::destroy);
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Runs the splash until it starts the main screen, then starts that screen from its intent. */
    private MainActivity open() {
        System.getProperty("wallpapers.baseUrl", Backend.SERVER.baseUrl()); // the server starts before the app reads it
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the polling lambda store the intent it found, since a captured
        // local cannot be assigned.
        Intent[] next = new Intent[1];
        Backend.until(() -> (next[0] = app().getNextStartedActivity()) != null);
        splash.pause().stop().destroy(); // as the system does with the finished splash
        // Building the main screen from the splash's own intent passes along whatever extras the
        // splash set.
        controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        opened.add(controller);
        // Idling the looper runs starts the screen posts during setup, so the loop below can drain
        // them.
        shadowOf(getMainLooper()).idle();
        while (app().getNextStartedActivity() != null) {
            // drop what the screen started on its own
        }
        return controller.get();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("status_app", Context.MODE_PRIVATE);
    }

    private static Intent clickFor(View view) {
        view.performClick();
        // Idling first lets a start posted by the click handler happen before the queue is read.
        shadowOf(getMainLooper()).idle();
        return app().getNextStartedActivity();
    }

    @Test
    public void chipsSelectPagesAndSwipesSelectChips() {
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.pager);
        ChipNavigationBar bar = main.findViewById(R.id.nav_view_bottom);
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The adapter is cast to read each page's fragment class in pager order.
            pages.add(((dispatch.MainPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(List.of(CategoryFragment.class, ProfileFragment.class, HomeFragment.class,
                GalleryFragment.class, DesktopFragment.class), pages);
        // The screen opens on index 2, the home page, while the chip marked selected is
        // navCategories. Chip ids and page names do not match: navHome goes to 0, navSettings to 3
        // and navFavorites to 4.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(bar.findViewById(R.id.navCategories).isSelected());
        bar.findViewById(R.id.navHome).performClick();
        assertEquals(0, pager.getCurrentItem());
        bar.findViewById(R.id.navSettings).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Navigation also works the other way: changing the page selects the matching chip and
        // clears the previous one.
        pager.setCurrentItem(4);
        assertTrue(bar.findViewById(R.id.navFavorites).isSelected());
        assertFalse(bar.findViewById(R.id.navSettings).isSelected());
    }

    @Test
    public void theDrawerOpensTheAboutDialogAndItsLinks() {
        MainActivity main = open();
        main.findViewById(R.id.btn_menu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Thirty steps of 20 ms cover 600 ms of the open animation. computeScroll advances the
        // drawer's slide on each step, and without it the drawer would not count as open.
        for (int frame = 0; frame < 30; frame++) { // the drawer slides in frame by frame
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The show_ads_mode view in the navigation header opens the about dialog.
        main.getNavigationView().getHeaderView(0).findViewById(R.id.show_ads_mode).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("About 3.5.6", ((TextView) about.findViewById(R.id.tv_app_title_1)).getText().toString());
        int[] links = {R.id.ll_pc, R.id.btn_fb, R.id.btn_twitter, R.id.btn_youtube};
        String[] keys = {"PRO", "INSTAGRAM", "TWITTER", "WEBSITE"};
        // Each link id is paired by index with a preference key. The view intent's data must equal
        // that stored value, for example ll_pc with PRO.
        for (int i = 0; i < links.length; i++) {
            Intent view = clickFor(about.findViewById(links[i]));
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(prefs().getString(keys[i], null), view.getDataString());
        }
        // The stored link values begin with the test server's address, so they came from the
        // server's response during the splash.
        assertTrue(prefs().getString("INSTAGRAM", "").startsWith(Backend.SERVER.baseUrl()));
        Intent chooser = clickFor(about.findViewById(R.id.btn_whatsapp));
        // The support button starts a chooser, and the actual mail intent is the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // ll_ud only dismisses the dialog.
        about.findViewById(R.id.ll_ud).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void withoutAMailAppTheSupportLinkSaysSo() {
        MainActivity main = open();
        main.showAboutDialog();
        // With activity checking on, Robolectric refuses intents that no registered activity
        // resolves. The mail chooser then fails and the screen shows the toast instead.
        app().checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_whatsapp).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSortOrderIsStoredAndTheHomeTabReloadsWithIt() {
        MainActivity main = open();
        // The recent count is read only after the first random load, so the later increase can
        // come only from the sort change.
        Backend.until(() -> Backend.requests("/standin/wallpapers?order=random") > 0);
        long recent = Backend.requests("/standin/wallpapers?order=recent");
        main.findViewById(R.id.btn_search).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sort.findViewById(R.id.iv_check_random).getVisibility());
        sort.findViewById(R.id.btn_recent_sort).performClick();
        // Idling lets the recreation posted after the sort choice take place.
        shadowOf(getMainLooper()).idle();
        assertFalse(sort.isShowing());
        assertEquals("RECENT", prefs().getString("SORT_BY", null));
        MainActivity again = controller.get();
        // Choosing a sort recreates the main screen, and the new instance requests the recent
        // order.
        assertNotSame(main, again);
        Backend.until(() -> Backend.requests("/standin/wallpapers?order=recent") > recent);
        again.findViewById(R.id.btn_search).performClick();
        Dialog resorted = ShadowDialog.getLatestDialog();
        // The check marks in the reopened dialog follow the stored SORT_BY value.
        assertEquals(View.VISIBLE, resorted.findViewById(R.id.iv_check_recent).getVisibility());
        assertEquals(View.GONE, resorted.findViewById(R.id.iv_check_random).getVisibility());
        resorted.findViewById(R.id.btn_random_sort).performClick();
        assertEquals("RANDOM", prefs().getString("SORT_BY", null));
    }

    @Test
    public void theSearchItemOpensTheSearchAndLeavesTheGifFolder() {
        // The folder path is read before the screen exists, so the search cannot change it
        // unnoticed.
        String gifFolder = AppConstants.Companion.getSavedFolderPath();
        MainActivity main = open();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        MaterialSearchView search = main.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, search.getVisibility());
        // The query "moon" is submitted with the search IME action. Afterwards the saved-folder
        // path must be the same as before the screen opened.
        search.B.setText("moon");
        search.B.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(gifFolder, AppConstants.Companion.getSavedFolderPath());
    }

    @Test
    public void theDayNightSwitchStoresAndAppliesTheMode() throws Exception {
        MainActivity main = open();
        onlyThisScreenFollowsTheMode(main);
        SwitchMaterial night = nightSwitch(main);
        // The switch starts checked because night is the mode the app applies by default.
        assertTrue(night.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        night.performClick();
        // The switch writes "Day" or "Night" under the Mode preference and sets the AppCompat
        // default mode in the same click.
        assertEquals("Day", prefs().getString("Mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        shadowOf(getMainLooper()).idle();
        assertNotSame(main, controller.get()); // the theme change recreates the screen
        SwitchMaterial again = nightSwitch(controller.get());
        assertFalse(again.isChecked());
        again.performClick();
        assertEquals("Night", prefs().getString("Mode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** Screens that other test classes left alive in this sandbox would be recreated by a mode switch too. */
    @SuppressWarnings("unchecked")
    private static void onlyThisScreenFollowsTheMode(MainActivity main) throws Exception {
        // sActivityDelegates is AppCompat's private static set of live delegates, the ones
        // setDefaultNightMode recreates. The method clears it and puts back only this screen's
        // delegate, so one mode change recreates exactly one activity.
        java.lang.reflect.Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        java.util.Collection<java.lang.ref.WeakReference<AppCompatDelegate>> delegates =
                (java.util.Collection<java.lang.ref.WeakReference<AppCompatDelegate>>) field.get(null);
        delegates.clear();
        delegates.add(new java.lang.ref.WeakReference<>(main.getDelegate()));
    }

    private static SwitchMaterial nightSwitch(MainActivity main) {
        // The switch lives in the action view of the drawer menu's menu_switch item, so it is
        // looked up through that item.
        return main.getNavigationView().getMenu().findItem(R.id.menu_switch).getActionView().findViewById(R.id.switch_main);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = open();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Night, the app's default: the card is dark under the light text.
        int card = ((ColorDrawable) exit.getWindow().getDecorView().getBackground()).getColor();
        int text = ((TextView) exit.findViewById(R.id.btn_cancel)).getCurrentTextColor();
        // A luminance gap above 0.4 between the cancel text and the card keeps the text readable
        // in night mode.
        assertTrue(Color.luminance(text) - Color.luminance(card) > 0.4f);
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel only closes the dialog; the screen stays open.
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        Intent store = clickFor(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The OK button opens the app's store page using a market URI built from the package name,
        // and the screen stays open.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        // Only btn_close finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchesAreCountedAndPastTenTheReviewIsAskedFor() {
        open();
        // The first launch stores 0 and the second 1, so the counter goes up once per main-screen
        // launch.
        assertEquals(0, prefs().getInt("RATE_US", -1));
        open();
        assertEquals(1, prefs().getInt("RATE_US", -1));
        prefs().edit().putInt("RATE_US", 10).commit();
        open();
        // With the counter set to 10, the next launch raises it to 11 and does not ask for a
        // review yet.
        assertEquals(11, prefs().getInt("RATE_US", -1));
        assertFalse(reviewAsked());
        open();
        // On the launch after that, the counter is already past ten. It stays at 11, and the
        // in-app review flow is requested instead.
        assertEquals(11, prefs().getInt("RATE_US", -1));
        assertTrue(reviewAsked());
    }

    /** The Play review library logs each review flow request under its tag. */
    private static boolean reviewAsked() {
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    @Test
    public void theAppFolderIsMadeOnCreateAndResumeAndTheTopInsetApplies() {
        MainActivity main = open();
        // The app folder is Pictures/Wallpapers under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Wallpapers");
        assertTrue(folder.isDirectory());
        assertTrue(folder.delete());
        // Deleting the folder and resuming the screen shows that onResume creates it again, not
        // only onCreate.
        controller.pause().resume();
        assertTrue(folder.isDirectory());
        View content = main.findViewById(R.id.main_content);
        // A 48-pixel top system-bar inset is dispatched to the content view, and the screen
        // applies it as that view's top margin.
        ViewCompat.dispatchApplyWindowInsets(content, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 48, 0, 0)).build());
        assertEquals(48, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin);
    }
}
