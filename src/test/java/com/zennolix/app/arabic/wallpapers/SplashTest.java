/*
 * Robolectric tests drive the splash screen through its start-up, each one building the activity
 * with launch and then checking what start-up left behind: the preferences it writes, the app-data
 * request it sends to the test backend, the hand-off to the main screen, the retry path when the
 * server is down, and the cache clean-up. The backend's request counters are running totals, so
 * tests read a count before launching and compare against it afterwards. The After hook puts the
 * server back up so the down-server test does not affect the tests after it.
 */
package com.zennolix.app.arabic.wallpapers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.RandomAccessFile;

import app.config.ApiConfig;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Runs after every test, including the one that calls setDown(true); without it, later tests
     * would meet a down server.
     */
    @After
    public void serverUp() {
        Backend.SERVER.setDown(false);
    }

    /**
     * setup() runs create, start and resume, so the splash screen's start-up work has begun by the
     * time the instance is returned.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startUpResetsThePreferencesAndAsksForTheAppData() {
        // Snapshot of the running counter; the final wait checks for growth past it, not for a
        // fixed number.
        long before = Backend.requests("/standin/app-data");
        SplashActivity splash = launch();
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.instance);
        SharedPreferences prefs = splash.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        assertEquals("RANDOM", prefs.getString("SORT_BY", null));
        assertEquals(0, prefs.getInt("inter_click", -1));
        assertEquals(splash.getResources().getInteger(R.integer.grid_column), prefs.getInt("wallpaperColumns", -1));
        assertEquals(splash.getResources().getInteger(R.integer.hide_prime), prefs.getInt("hide", -1));
        // until polls the condition, so the request need not have reached the server by the time
        // setup returns.
        Backend.until(() -> Backend.requests("/standin/app-data") > before);
    }

    @Test
    public void theAppDataIsStoredAndTheMainScreenFollows() {
        SplashActivity splash = launch();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // pass the started Intent back out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is stored on the call that
        // finds it; a later call would give the next one or null.
        Backend.until(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences prefs = splash.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        assertEquals(Backend.SERVER.baseUrl() + "/standin/page/instagram", prefs.getString("INSTAGRAM", null));
        assertEquals(Backend.SERVER.baseUrl() + "/standin/privacy", prefs.getString("PRO", null));
        assertEquals(10, prefs.getInt("BLUR_R", -1));
        assertEquals(4, prefs.getInt("BLUR_S_2", -1));
        assertEquals("Each wallpaper belongs to its author.", ApiConfig.copyrightEn);
    }

    @Test
    public void aDownServerIsAskedThreeTimesThenTheMessageShows() {
        Backend.SERVER.setDown(true);
        long before = Backend.requests("/standin/app-data");
        SplashActivity splash = launch();
        Backend.until(() -> Backend.text(splash.getWindow().getDecorView(), "Check internet or update") != null);
        // With the server down, the counter is read as 2 while the server records three app-data
        // requests after the snapshot.
        assertEquals(2, splash.getCounter());
        assertEquals(3, Backend.requests("/standin/app-data") - before);
    }

    @Test
    public void cachesOver200MiBAreWipedAndSmallerOnesKept() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File small = new File(cache, "small.bin");
        // setLength sizes the file without the test writing its bytes, which keeps a 199 MiB file
        // cheap to make.
        try (RandomAccessFile file = new RandomAccessFile(small, "rw")) {
            file.setLength(199L * 1024 * 1024);
        }
        // 199 MiB is under the 200 MiB limit named by the test, so this launch must keep the file.
        launch();
        assertTrue(small.exists());
        File big = new File(cache, "big.bin");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(2L * 1024 * 1024);
        }
        // The cache now holds 199 + 2 = 201 MiB, over the limit, so this launch removes both files
        // and not just the new one.
        launch();
        assertFalse(big.exists());
        assertFalse(small.exists());
        assertEquals(0, SplashActivity.calculateSize(null)); // no external storage: no external cache dir
    }
}
