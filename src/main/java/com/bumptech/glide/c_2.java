// Not Glide code: an app helper that R8 merged into a class of Glide's package, kept here under that
// name because the screens call it so. w() runs at the start of each screen and after the
// day/night switch, and applies the stored day/night mode: "Mode" in the "status_app" preferences
// (the file analytics.DependencyDao variant 2 writes); "Day" is day, anything else night, as
// MainActivity shows its switch on unless Mode is exactly "Day".
package com.bumptech.glide;

import androidx.appcompat.app.AppCompatDelegate;

import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;

public final class c_2 {
    private c_2() {
    }

    public static void w() {
        String mode = MyApplication.x.getSharedPreferences("status_app", 0).getString("Mode", null);
        AppCompatDelegate.setDefaultNightMode("Day".equals(mode)
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
