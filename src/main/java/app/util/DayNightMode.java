// The app's day/night helper. applyStoredMode() runs at the start of each screen and after the
// day/night switch, and applies the stored day/night mode: "Mode" in the "status_app" preferences
// (the file analytics.DependencyDao writes in its variant 2 role); "Day" is day, anything else night, as
// MainActivity shows its switch on unless Mode is exactly "Day".
package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;

public final class DayNightMode {
    /**
     * Static methods only, so no instance is ever made.
     */
    private DayNightMode() {
    }

    public static void applyStoredMode() {
        // A missing Mode reads as null, which is not "Day", so a fresh install starts in night
        // mode.
        String mode = MyApplication.instance.getSharedPreferences("status_app", Context.MODE_PRIVATE).getString("Mode", null);
        AppCompatDelegate.setDefaultNightMode("Day".equals(mode)
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
