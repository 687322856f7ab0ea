package testing;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Robolectric 4.18.1's own ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription,
 * which the SDK 35 android-all jar lacks, so WallpaperManager cannot load under it; this shadow
 * takes its place (@Config(shadows = WallpaperRecorder.class)) and records what is set, by flag.
 */
@Implements(WallpaperManager.class)
public class WallpaperRecorder {
    public static final Map<Integer, Bitmap> SET = new ConcurrentHashMap<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        SET.put(which, bitmap);
        return 1;
    }

    @Implementation
    protected void clear() {
        SET.clear();
    }
}
