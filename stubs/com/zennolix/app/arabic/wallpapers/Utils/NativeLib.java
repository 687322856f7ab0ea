// Stand-in for the native library that can't be had (the app's JNI class that hands out the
// server's route paths). These are the stand-in server's own routes (server.StandInServer), not the
// real ones; each ends in a query parameter that takes the page offset / id the app appends.
package com.zennolix.app.arabic.wallpapers.Utils;

import app.config.ApiConfig;

public final class NativeLib {
    public static final NativeLib instance = new NativeLib();

    private NativeLib() {
    }

    public String getLoadDataurl() { return "/standin/app-data"; }
    public String getCategoryurl() { return "/standin/categories"; }
    /** The caller appends the category id, then "&offset=" + the last row's "no" for later pages. */
    public String getCategoryDetailurl() { return "/standin/category-wallpapers?category="; }
    public String getRecentWallpaperurl() { return "/standin/wallpapers?order=recent&offset="; }
    public String getRandomWallpaperurl() { return "/standin/wallpapers?order=random&offset="; }
    public String getPopularWallpaperurl() { return "/standin/wallpapers?order=popular&offset="; }
    public String getCommWallpaperurl() { return "/standin/wallpapers?feed=community&order=recent&offset="; }
    public String getCommWallpaperRandomurl() { return "/standin/wallpapers?feed=community&order=random&offset="; }
    public String getPrimeWallpaperurl() { return "/standin/wallpapers?feed=prime&order=recent&offset="; }
    public String getPrimeWallpaperRandomurl() { return "/standin/wallpapers?feed=prime&order=random&offset="; }
    public String getDesktopWallpaperurl() { return "/standin/desktop?order=recent&offset="; }
    public String getDesktopWallpaperRandomurl() { return "/standin/desktop?order=random&offset="; }
    /** The caller appends "&offset=" + offset. */
    public String getRecentDualWallpaperurl() { return "/standin/dual?order=recent"; }
    public String getSliderurl() { return "/standin/sliders"; }
    public String getPngCategoryurl() { return "/standin/sticker-sets"; }
    public String getDownloadCounturl() { return "/standin/count?what=download&image_id="; }
    public String getSetCounturl() { return "/standin/count?what=set&image_id="; }
    /** A full address (the app does not prefix it). */
    public String getPrivacyPolicyurl() { return ApiConfig.baseUrl + "/standin/privacy"; }
}
