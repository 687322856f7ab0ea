package com.zennolix.app.arabic.wallpapers.Utils

import android.service.wallpaper.WallpaperService
import app.purchase.VideoWallpaperEngine

/**
 * Live wallpaper that loops files/file.mp4, copied there by WallpaperRequestListener; VideoWallpaperEngine
 * plays it.
 */
class VideoLiveWallpaper : WallpaperService() {
    /**
     * Each call makes a new engine bound to this service.
     */
    override fun onCreateEngine(): Engine = VideoWallpaperEngine(this)
}
