/*
 * Robolectric tests cover the GIF and video wallpaper screen and the video live wallpaper engine.
 * Each screen test builds a WallpaperItem, binds it into a one-item WallpaperAdapter on a
 * throwaway host activity, clicks the row, and launches whatever activity that click started, so
 * the screen receives the same intent a grid tap produces. The tests then press the screen's
 * buttons and use Backend.until to poll for asynchronous results: loaded drawables, players,
 * server counters, started intents, toasts and dialogs. The last test skips the screen and drives
 * the live wallpaper engine directly through surface creation, visibility and destruction, using
 * the canvas-less Holder as its surface.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity;
import com.zennolix.app.arabic.wallpapers.Utils.SetGIFAsWallpaperService;
import com.zennolix.app.arabic.wallpapers.Utils.VideoLiveWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.purchase.FavoriteDao;
import app.purchase.VideoWallpaperEngine;
import app.quote.WallpaperItem;
import app.wallpaper.WallpaperAdapter;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {
    /**
     * Two fixed items used across tests; they differ in id, file name, type and thumbnail, with an
     * empty author link.
     */
    static final WallpaperItem GIF = item("6", "anim_06.gif", "gif", "anim_06.png", "");
    static final WallpaperItem VIDEO = item("10", "clip_10.mp4", "video", "clip_10.png", "");

    /**
     * Fills every other WallpaperItem constructor slot with fixed values, so tests vary only id,
     * name, type, thumbnail and author link; the positional order must match the constructor's.
     */
    static WallpaperItem item(String id, String name, String type, String thumb, String link) {
        return new WallpaperItem(id, name, "", type, "no", "Team", link, "3", "Abstract", "1", "", "1", "",
                "0", thumb, "#FFFFFF", "");
    }

    /** Taps the item in a wallpaper grid and opens the screen the tap starts. */
    @SuppressWarnings("unchecked")
    static Activity open(WallpaperItem item) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> items = new ArrayList<>();
        items.add(item);
        WallpaperAdapter adapter = new WallpaperAdapter(host, items, 2);
        // The view type for position 0 comes from the adapter, so the created holder fits the row
        // it is then bound to.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        // The host's shadow records the intent the click started; its component names the target
        // class, which is loaded by name so this helper works for whichever screen the adapter
        // picks.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Building with that intent hands its extras to the new screen, as a real start would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextStarted() {
        // Reads the application's record of started intents; each call removes the intent it
        // returns, or returns null if none is waiting.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls until some intent has been started, for starts that happen only after background work.
     */
    private static Intent waitStarted() {
        Intent[] next = new Intent[1];
        Backend.until(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void aGifShowsInThePhotoViewAndAVideoPlaysUntilClosed() throws Exception {
        VideoWallpaperActivity gif = (VideoWallpaperActivity) open(GIF);
        // The GIF arrives asynchronously, so the test waits for a GifDrawable before checking that
        // loading is GONE and the player view is INVISIBLE.
        Backend.until(() -> gif.photoView.getDrawable() instanceof GifDrawable);
        assertEquals(View.GONE, gif.getLoadingLayout().getVisibility());
        assertEquals(View.INVISIBLE, gif.getPlayerView().getVisibility());

        VideoWallpaperActivity video = (VideoWallpaperActivity) open(VIDEO);
        // The player is created asynchronously; once it exists it must be the one attached to the
        // player view.
        Backend.until(() -> video.getPlayer() != null);
        assertSame(video.getPlayer(), video.getPlayerView().getPlayer());
        // Closing releases the player, leaving getPlayer null, and finishes the screen.
        video.closeButton.performClick();
        assertNull(video.getPlayer());
        assertTrue(video.isFinishing());

        // A fresh screen with the same intent checks that recreating the activity, as a rotation
        // does, also releases the old instance's player.
        ActivityController<VideoWallpaperActivity> rotating =
                Robolectric.buildActivity(VideoWallpaperActivity.class, video.getIntent()).setup();
        VideoWallpaperActivity rotated = rotating.get();
        Backend.until(() -> rotated.getPlayer() != null);
        rotating.recreate();
        assertNull(rotated.getPlayer());
    }

    @Test
    public void setAsLiveWallpaperOffersTheGifAndTheVideoServices() throws Exception {
        long sets = Backend.requests("/standin/count?what=set&image_id=6");
        VideoWallpaperActivity gif = (VideoWallpaperActivity) open(GIF);
        // Consumes an intent already on record, so the next intent read after the button press is
        // the chooser.
        nextStarted();
        gif.setWallpaperButton.performClick();
        Intent chooser = waitStarted();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(gif, SetGIFAsWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The set report for image 6 is sent in the background, so its counter is polled against
        // the earlier snapshot.
        Backend.until(() -> Backend.requests("/standin/count?what=set&image_id=6") > sets);

        VideoWallpaperActivity video = (VideoWallpaperActivity) open(VIDEO);
        nextStarted();
        video.setWallpaperButton.performClick();
        chooser = waitStarted();
        assertEquals(new ComponentName(video, VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // By the time the chooser has started, the video has been written to file.mp4 in the app's
        // files directory with a non-zero length.
        assertTrue(new File(video.getFilesDir(), "file.mp4").length() > 0);
    }

    @Test
    public void downloadSavesTheGifAndTheVideoToTheGalleryAndSaysSo() throws Exception {
        long downloads = Backend.requests("/standin/count?what=download&image_id=6");
        VideoWallpaperActivity gif = (VideoWallpaperActivity) open(GIF);
        // GIF downloads are expected in a folder named by the folder_name string under the public
        // Pictures directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                gif.getString(R.string.folder_name));
        gif.btnDownload.performClick();
        // list() returns null while the folder does not exist, hence the null check before reading
        // the length.
        Backend.until(() -> folder.list() != null && folder.list().length > 0);
        assertTrue(folder.list()[0].endsWith(".gif"));
        Backend.until(() -> Backend.requests("/standin/count?what=download&image_id=6") > downloads);
        HomeTabsTest.until(() -> gif.getString(R.string.save_text).equals(ShadowToast.getTextOfLatestToast()));

        VideoWallpaperActivity video = (VideoWallpaperActivity) open(VIDEO);
        video.btnDownload.performClick();
        // For the video, the save text is looked for in the latest showing dialog's views rather
        // than in a toast.
        HomeTabsTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Backend.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), video.getString(R.string.save_text)) != null);
    }

    @Test
    public void favouriteShareAuthorAndCopyright() throws Exception {
        // The author link points at a page on the test server, so the author click's intent data
        // can be compared with it.
        WallpaperItem linked = item("6", "anim_06.gif", "gif", "anim_06.png", Backend.SERVER.baseUrl() + "/standin/page/sara");
        VideoWallpaperActivity screen = (VideoWallpaperActivity) open(linked);
        nextStarted();
        // A separate FavoriteDao on the same context reads the favourite state the screen stores.
        FavoriteDao favorites = new FavoriteDao(screen, 0);
        screen.favoriteButton.performClick();
        assertTrue(favorites.isFavorite("6"));
        // A second tap removes the favourite, so the button toggles.
        screen.favoriteButton.performClick();
        assertFalse(favorites.isFavorite("6"));

        screen.findViewById(R.id.btn_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is expected to end with id= followed by the app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + screen.getPackageName()));

        screen.author.performClick();
        assertEquals(linked.authorLink, nextStarted().getDataString());

        screen.copyrightText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Running Html.fromHtml on the same source gives the plain text the dialog should show;
        // comparing strings ignores span differences.
        assertEquals(Html.fromHtml(ApiConfig.textLink).toString(), ((TextView) dialog.findViewById(R.id.ay_textview)).getText().toString());
        // The yes button dismisses the dialog.
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theVideoLiveWallpaperPlaysWhileVisible() {
        // Holder returns no canvas and no Surface, with a fixed frame.
        Holder holder = new Holder();
        // setupService creates the service; its engine is cast to VideoWallpaperEngine to reach
        // getPlayer.
        VideoWallpaperEngine video = (VideoWallpaperEngine) Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        // Creating the surface makes the engine start with playWhenReady set; hiding it clears the
        // flag, and destroying the surface releases the player.
        video.onSurfaceCreated(holder);
        assertTrue(video.getPlayer().getPlayWhenReady());
        video.onVisibilityChanged(false);
        assertFalse(video.getPlayer().getPlayWhenReady());
        video.onSurfaceDestroyed(holder);
        assertNull(video.getPlayer());
    }

    /** A surface with no canvas: the engine is driven up to its first frame. */
    private static final class Holder implements SurfaceHolder {
        public Canvas lockCanvas() { return null; }
        public Canvas lockCanvas(Rect dirty) { return null; }
        public void unlockCanvasAndPost(Canvas canvas) { }
        public void addCallback(Callback callback) { }
        public void removeCallback(Callback callback) { }
        public boolean isCreating() { return false; }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
        /**
         * A fixed 100 by 200 frame gives the engine a non-empty size.
         */
        public Rect getSurfaceFrame() { return new Rect(0, 0, 100, 200); }
        public Surface getSurface() { return null; }
    }
}
