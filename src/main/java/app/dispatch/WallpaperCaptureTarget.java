/*
 * Glide target that turns a loaded bitmap into the device wallpaper from the details screen. The
 * source is the captureView-sized sticker composition when a sticker is visible, otherwise the
 * activity's backgroundBitmap if set, otherwise the loaded bitmap. That image is scaled to cover
 * the imageSizer display size, center-cropped to it, and rescaled to the window's pixel metrics.
 * Mode 1 sets the home screen, mode 2 the lock screen and mode 3 both. Other modes stop before
 * setting anything. Success is reported through a ToastRunnable.
 */
package app.dispatch;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

import java.io.IOException;

public final class WallpaperCaptureTarget extends CustomTarget<Bitmap> {
    public final WallpaperDetailsActivity activity;
    public final int mode;

    public WallpaperCaptureTarget(WallpaperDetailsActivity wallpaperDetailsActivity, int mode) {
        super();
        this.activity = wallpaperDetailsActivity;
        this.mode = mode;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        WallpaperDetailsActivity wallpaperDetailsActivity = this.activity;
        // The sticker path runs only when the sticker is visible and laid out with nonzero width
        // and height, which Bitmap.createBitmap needs.
        if (wallpaperDetailsActivity.draggableContainer.getStickerView().getVisibility() == View.VISIBLE && wallpaperDetailsActivity.draggableContainer.getStickerView().getWidth() > 0 && wallpaperDetailsActivity.draggableContainer.getStickerView().getHeight() > 0) {
            // Draw the visible sticker on top of the captured view
            View stickerView = wallpaperDetailsActivity.draggableContainer.getStickerView();
            Bitmap stickerBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
            stickerView.draw(new Canvas(stickerBitmap));
            View imageView = wallpaperDetailsActivity.captureView;
            // The drawing cache is copied with createBitmap before the cache is disabled, because
            // disabling it releases the cached bitmap.
            imageView.setDrawingCacheEnabled(true);
            Bitmap snapshot = Bitmap.createBitmap(imageView.getDrawingCache(true));
            imageView.setDrawingCacheEnabled(false);
            // composedBitmap starts transparent and receives only the sticker; the snapshot
            // supplies just its width and height.
            Bitmap composedBitmap = Bitmap.createBitmap(snapshot.getWidth(), snapshot.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(composedBitmap);
            // The sticker is drawn at its position on the canvas sized like captureView, scaled
            // about its pivot by scaleX on both axes.
            float scaleX = wallpaperDetailsActivity.draggableContainer.getStickerView().getScaleX();
            canvas.scale(scaleX, scaleX, stickerView.getX() + stickerView.getPivotX(), stickerView.getY() + stickerView.getPivotY());
            // The x and y positions are truncated to whole pixels, and the canvas scale set above
            // applies to this draw.
            canvas.drawBitmap(stickerBitmap, (int) wallpaperDetailsActivity.draggableContainer.getStickerView().getX(), (int) wallpaperDetailsActivity.draggableContainer.getStickerView().getY(), null);
            // The composed result replaces the loaded bitmap as the image to set.
            bitmap = wallpaperDetailsActivity.composeWithBackground(composedBitmap);
        } else {
            // Without a visible sticker, a stored backgroundBitmap takes the place of the loaded
            // resource.
            Bitmap backgroundBitmap = wallpaperDetailsActivity.backgroundBitmap;
            if (backgroundBitmap != null) {
                bitmap = backgroundBitmap;
            }
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float screenWidth = wallpaperDetailsActivity.imageSizer.getDisplayWidth();
        float screenHeight = wallpaperDetailsActivity.imageSizer.getDisplayHeight();
        Log.i("TAG", "bitmap_width " + width);
        Log.i("TAG", "bitmap_height " + height);
        // The ratios compare shape. For example, a 1000x2000 bitmap gives 0.5 and a 1080x1920
        // display gives 0.5625.
        float bitmapRatio = width / height;
        float screenRatio = screenWidth / screenHeight;
        Log.i("TAG", "bitmap_ratio " + bitmapRatio);
        Log.i("TAG", "screen_ratio " + screenRatio);
        int newWidth;
        int newHeight;
        // Scale so the bitmap covers the screen, keeping its aspect ratio
        if (screenRatio > bitmapRatio) {
            // When the screen is relatively wider, widths match: with the numbers above, newWidth
            // is 1080 and newHeight is 1080 / 0.5 = 2160, which overflows 1920.
            newWidth = (int) screenWidth;
            newHeight = (int) (newWidth / bitmapRatio);
        } else {
            // Otherwise heights match. A 2000x1000 bitmap (ratio 2) on 1080x1920 gives newHeight
            // 1920 and newWidth 3840.
            newHeight = (int) screenHeight;
            newWidth = (int) (newHeight * bitmapRatio);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        Log.i("TAG", "screenWidth " + screenWidth);
        Log.i("TAG", "screenHeight " + screenHeight);
        Log.i("TAG", "bitmapNewWidth " + newWidth);
        Log.i("TAG", "bitmapNewHeight " + newHeight);
        // The gaps center the crop. In the first example, 2160 - 1920 = 240 gives gapY 120 and
        // gapX 0.
        int gapX = (int) ((newWidth - screenWidth) / 2.0f);
        int gapY = (int) ((newHeight - screenHeight) / 2.0f);
        Log.i("TAG", "bitmapGapX " + gapX);
        Log.i("TAG", "bitmapGapY " + gapY);
        // The crop takes exactly the imageSizer display size from the middle of the scaled bitmap.
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, gapX, gapY, wallpaperDetailsActivity.imageSizer.getDisplayWidth(), wallpaperDetailsActivity.imageSizer.getDisplayHeight());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wallpaperDetailsActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The crop is then rescaled to the window's pixel metrics, which may differ from the
        // imageSizer size.
        Bitmap bitmapForWallpaper = Bitmap.createScaledBitmap(croppedBitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        // Mode 1 sets the home screen, 2 the lock screen
        if (mode == 1) {
            // The metrics are read again, and the bitmap is rescaled to them just before it is
            // set.
            DisplayMetrics screenMetrics = new DisplayMetrics();
            wallpaperDetailsActivity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            int heightPixels = screenMetrics.heightPixels;
            int widthPixels = screenMetrics.widthPixels;
            Bitmap wallpaperBitmap = Bitmap.createScaledBitmap(bitmapForWallpaper, widthPixels, heightPixels, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetailsActivity);
            // Offset steps of 1.0 declare a single page on each axis, and the suggested dimensions
            // are the screen size itself.
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
            try {
                // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM
                // limits the change to the home screen.
                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                // Above Android 11, ToastRunnable 4 runs at once on the UI thread. Otherwise
                // ToastRunnable 5 is posted after 3000 ms on a Handler bound to the current
                // thread's looper.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    wallpaperDetailsActivity.runOnUiThread(new ToastRunnable(wallpaperDetailsActivity, 4));
                    return;
                } else {
                    new Handler().postDelayed(new ToastRunnable(wallpaperDetailsActivity, 5), 3000L);
                    return;
                }
            } catch (IOException e) {
                // On IOException the trace is printed and no ToastRunnable is started.
                e.printStackTrace();
                return;
            }
        } else if (mode == 2) {
            DisplayMetrics screenMetrics = new DisplayMetrics();
            wallpaperDetailsActivity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            int heightPixels = screenMetrics.heightPixels;
            int widthPixels = screenMetrics.widthPixels;
            Bitmap wallpaperBitmap = Bitmap.createScaledBitmap(bitmapForWallpaper, widthPixels, heightPixels, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetailsActivity);
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
            try {
                // Same steps as mode 1, but with FLAG_LOCK, reporting through ToastRunnable 2 or
                // 3.
                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    wallpaperDetailsActivity.runOnUiThread(new ToastRunnable(wallpaperDetailsActivity, 2));
                    return;
                } else {
                    new Handler().postDelayed(new ToastRunnable(wallpaperDetailsActivity, 3), 3000L);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else if (mode != 3) {
            // Any mode other than 1, 2 or 3 returns here, after the scaling work but without
            // setting a wallpaper.
            return;
        } else {
            DisplayMetrics screenMetrics = new DisplayMetrics();
            wallpaperDetailsActivity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            int heightPixels = screenMetrics.heightPixels;
            int widthPixels = screenMetrics.widthPixels;
            Bitmap wallpaperBitmap = Bitmap.createScaledBitmap(bitmapForWallpaper, widthPixels, heightPixels, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetailsActivity);
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
            try {
                // Mode 3 sets the same bitmap twice, home first and then lock. If the first call
                // throws, the lock screen is not set either.
                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    // ToastRunnable 0, or 1 on older versions, reports this combined case.
                    wallpaperDetailsActivity.runOnUiThread(new ToastRunnable(wallpaperDetailsActivity, 0));
                    return;
                } else {
                    new Handler().postDelayed(new ToastRunnable(wallpaperDetailsActivity, 1), 3000L);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
