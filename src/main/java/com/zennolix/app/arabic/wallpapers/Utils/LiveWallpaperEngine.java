package com.zennolix.app.arabic.wallpapers.Utils;

import android.service.wallpaper.WallpaperService;

/**
 * WallpaperService.Engine is an inner class, so an engine kept in its own file cannot name its
 * service as the outer instance in Kotlin; this base does it for DalveRaEngine and VideoWallpaperEngine.
 */
public abstract class LiveWallpaperEngine extends WallpaperService.Engine {
    protected LiveWallpaperEngine(WallpaperService service) {
        // Java's qualified super call makes the given service the engine's outer instance.
        service.super();
    }
}
