package com.zennolix.app.arabic.wallpapers.Utils

import android.service.wallpaper.WallpaperService
import app.purchase.DalveRaEngine

/**
 * Live wallpaper that loops the GIF saved by HttpClient.saveGifAsWallpaper; DalveRaEngine draws it.
 */
class SetGIFAsWallpaperService : WallpaperService() {
    /**
     * Each call makes a new engine bound to this service.
     */
    override fun onCreateEngine(): Engine = DalveRaEngine(this)
}
