/*
 * Robolectric tests of the categories tab and of WallpaperActivity against the test Backend, which
 * counts requests per path and can be switched down. Each test drives the screens with pull, retry
 * and scrollToEnd, waits with until, then checks list sizes, titles, request counts and spinner
 * state.
 */
package com.zennolix.app.arabic.wallpapers;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.CategoryFragment;
import testing.Backend;

import static com.zennolix.app.arabic.wallpapers.HomeTabsTest.main;
import static com.zennolix.app.arabic.wallpapers.HomeTabsTest.pull;
import static com.zennolix.app.arabic.wallpapers.HomeTabsTest.retry;
import static com.zennolix.app.arabic.wallpapers.HomeTabsTest.scrollToEnd;
import static com.zennolix.app.arabic.wallpapers.HomeTabsTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab and a category's wallpapers screen. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private static final String CATEGORIES = "/standin/categories";

    /**
     * Runs both before and after each test, so a test that switched the server down never leaves
     * it down for the next one.
     */
    @Before
    @After
    public void serverUp() {
        Backend.SERVER.setDown(false);
    }

    /**
     * Tapping navHome shows the tab. Page 0 of the main pager adapter is the CategoryFragment.
     */
    private static CategoryFragment categories(MainActivity main) {
        main.findViewById(R.id.navHome).performClick();
        return (CategoryFragment) main.getAdapter().getItem(0);
    }

    @Test
    public void theGridLoadsWhenItsPageShowsAndReloadsOnPull() throws Exception {
        // Read before MainActivity exists, so the count can show that no categories are asked for
        // until the tab is shown.
        long before = Backend.requests(CATEGORIES);
        MainActivity main = main();
        // Waits only for the fragment's views. The next check proves that creating the page alone
        // sends no request.
        until(() -> ((CategoryFragment) main.getAdapter().getItem(0)).swipeRefreshLayout != null);
        assertEquals(before, Backend.requests(CATEGORIES));
        CategoryFragment page = categories(main);
        // The backend serves four categories, and the first is "Nature".
        until(() -> page.categoryList.size() == 4 && !page.swipeRefreshLayout.isRefreshing());
        assertEquals("Nature", page.categoryList.get(0).getName());
        pull(page.swipeRefreshLayout);
        // A pull empties the list at once, before the reload answers.
        assertEquals(0, page.categoryList.size());
        until(() -> page.categoryList.size() == 4 && !page.swipeRefreshLayout.isRefreshing());
        // Exactly two requests: one when the page was shown and one from the pull.
        assertEquals(before + 2, Backend.requests(CATEGORIES));
    }

    @Test
    public void withTheServerDownTheSnackbarRetryLoadsTheGrid() {
        MainActivity main = main();
        // Switched down after MainActivity is built, so the tab's load is the request that meets
        // the down server.
        Backend.SERVER.setDown(true);
        CategoryFragment page = categories(main);
        retry(main.getWindow().getDecorView(), "Error while loading");
        until(() -> page.categoryList.size() == 4 && !page.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aCategoryOpensItsTitledWallpapers() {
        CategoryFragment page = categories(main());
        until(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first category starts WallpaperActivity. Its intent is captured and used to
        // build that screen.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        // Counted before the screen is built, so the later +1 proves a single first-page request
        // at offset 0.
        long before = Backend.requests("/standin/category-wallpapers?category=1&offset=0");
        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class, next).setup().get();
        until(() -> screen.wallpapers.size() == 6 && !screen.swipeRefreshLayout.isRefreshing());
        // The screen's title matches the name of the tapped category.
        assertEquals("Nature", screen.getTitle().toString());
        assertEquals(before + 1, Backend.requests("/standin/category-wallpapers?category=1&offset=0"));
        for (int i = 0; i < 6; i++) {
            assertEquals("1", screen.wallpapers.get(i).categoryId);
        }
        // Category type "0": each wallpaper takes the whole row.
        GridLayoutManager grid = (GridLayoutManager) screen.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.wallpaper_list).getLayoutManager();
        // A span size equal to the span count means row 0 fills the whole width.
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(0));
    }

    @Test
    public void theWallpapersScreenRetriesAFailedPageAndReloadsOnPull() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("CATEGORY_ID", "2").putExtra("CATEGORY_NAME", "Calligraphy").putExtra("CATEGORY_TYPE", "0");
        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // loadingFinished turns true once the first page of six has been handled.
        until(() -> screen.wallpapers.size() == 6 && screen.loadingFinished);
        // The next page starts at offset 6, the "no" of the sixth row.
        String next = "/standin/category-wallpapers?category=2&offset=6";
        long before = Backend.requests(next);
        Backend.SERVER.setDown(true);
        // Scrolling to the end asks for the next page from the down server, which fails and shows
        // the snackbar.
        scrollToEnd(screen.findViewById(R.id.wallpaper_list));
        retry(screen.getWindow().getDecorView(), "Error while loading");
        // Two requests for offset 6: the failed one from scrolling and the one from Retry.
        until(() -> Backend.requests(next) == before + 2 && screen.loadingFinished);
        pull(screen.swipeRefreshLayout);
        assertEquals(0, screen.wallpapers.size());
        until(() -> screen.wallpapers.size() == 6 && !screen.swipeRefreshLayout.isRefreshing());
    }
}
