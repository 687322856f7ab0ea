package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager declares members of this
 * Android 16 type, which the SDK 35 runtime lacks, so WallpaperManager could not load at all.
 */
public final class WallpaperDescription {
}
