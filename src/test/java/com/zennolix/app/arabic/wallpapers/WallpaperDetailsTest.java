/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, cover the wallpaper details
 * screen. open fetches three pages of recent wallpapers from the test backend, finds the requested
 * id's position, and starts the screen with the list and position. It then lays out the window at
 * 1080 by 1920 and waits for a background bitmap. Tests press buttons through click, which also
 * runs the main-looper work the press queued. They then check pixel colours computed by colour,
 * blur state, started intents, dialogs, MediaStore inserts, wallpaper-manager bitmaps and server
 * counters, polling with Backend.until for anything loaded in the background.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennolix.app.arabic.wallpapers.Activitys.MyApplication;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.ApiJsonRequest;
import app.dispatch.MultiHandler;
import app.fragment.PngsResponseListener;
import app.purchase.AppConstants;
import app.quote.WallpaperItem;
import app.ui.PngHolder;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailsTest {
    /** The recent list's rows as the grids hold them. */
    private static ArrayList<WallpaperItem> wallpapers() throws Exception {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        // Three pages at offsets 0, 10 and 20, so up to 30 rows; any id a test opens must be among
        // them.
        for (int offset = 0; offset < 30; offset += 10) {
            HttpURLConnection connection = (HttpURLConnection) new URL(Backend.SERVER.baseUrl()
                    + "/standin/wallpapers?order=recent&offset=" + offset).openConnection();
            // Each page request carries the API key header.
            connection.setRequestProperty("x-api-key", Backend.SERVER.apiKey());
            // The whole body is read as UTF-8 and parsed as a JSON array of row objects.
            JSONArray rows = new JSONArray(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Arguments follow WallpaperItem's positional constructor order; a swapped field
                // would land in the wrong slot without any error.
                items.add(new WallpaperItem(row.getString("image_id"), row.getString("image_name"), row.getString("image_upload"),
                        row.getString("type"), row.getString("prime"), row.getString("author"), row.getString("author_link"),
                        row.getString("category_id"), row.getString("category_name"), row.getString("png_status"),
                        row.getString("png_images"), row.getString("mode"), row.getString("mode_image"),
                        row.getString("thum_status"), row.getString("thum"), row.getString("color"), row.getString("bg_color")));
            }
        }
        return items;
    }

    /** Opens the details screen as WallpaperAdapter's item click does, and waits for the wallpaper. */
    private static WallpaperDetailsActivity open(String imageId) throws Exception {
        ArrayList<WallpaperItem> items = wallpapers();
        int position = -1;
        // There is no break, so the last match wins, and position stays -1 if the id is absent.
        for (int i = 0; i < items.size(); i++) if (items.get(i).imageId.equals(imageId)) position = i;
        // The list and position go under the keys array and POSITION.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailsActivity.class)
                .putExtra("array", items).putExtra("POSITION", position);
        // visible() attaches the window, so views can report isShown and be laid out.
        ActivityController<WallpaperDetailsActivity> controller = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().visible();
        WallpaperDetailsActivity activity = controller.get();
        // An explicit measure and layout fix the window at 1080 by 1920 before the wait.
        layout(activity);
        Backend.until(() -> activity.backgroundBitmap != null);
        return activity;
    }

    private static void layout(WallpaperDetailsActivity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The colour of the stand-in server's image of that name. */
    private static int colour(String name) {
        // Keeps the low 24 bits of the name's hash as RGB and forces full alpha; for example, a
        // hash of 0x12345678 gives 0xFF345678.
        return 0xFF000000 | (name.hashCode() & 0xFFFFFF);
    }

    private static void click(WallpaperDetailsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so checks after click see its
        // effects.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void theWallpaperShowsFromItsBlurredThumbnailToTheFullImage() throws Exception {
        WallpaperDetailsActivity activity = open("1");
        assertEquals("1", activity.wallpaperList.get(0).imageId);
        // Waits until the thumbnail for wall_01 has been requested from the server.
        Backend.until(() -> Backend.requests("/images/thumbnails/tn_wall_01.png") > 0);
        // The background pixel at (10, 10) matches the colour computed for wall_01.png.
        assertEquals(colour("wall_01.png"), activity.backgroundBitmap.getPixel(10, 10));
        // The pager's single page and a non-zero background colour are both set after loading, so
        // they are polled.
        Backend.until(() -> activity.imagePager.getChildCount() == 1 && activity.backgroundColor != 0);
        assertEquals(1, activity.imagePager.getAdapter().getCount());
        // Not a sticker wallpaper: only the sticker button goes, the actions stay.
        for (int id : new int[] {R.id.back_btn, R.id.btn_favorite, R.id.apply_btn, R.id.done_btn}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertFalse(activity.findViewById(R.id.next_btn).isShown());
    }

    @Test
    public void theInterstitialPreloadFindsNoAdAndTheScreenGoesOn() throws Exception {
        WallpaperDetailsActivity activity = open("2");
        // With no ad found, the field stays null, the screen does not finish, and the back button
        // still opens a dialog.
        assertNull(activity.interstitialAd);
        assertFalse(activity.isFinishing());
        click(activity, R.id.back_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeLockAndBothAreSetEachWithTheSetCount() throws Exception {
        WallpaperDetailsActivity activity = open("3");
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Each pass opens the back dialog and taps the next of these three rows.
        int[] layouts = {R.id.like_layout, R.id.share_layout, R.id.download_layout};
        for (int i = 0; i < 3; i++) {
            long counts = Backend.requests("/standin/count?what=set&image_id=3");
            // Cleared so the wait below sees only this pass's toast.
            ShadowToast.reset();
            click(activity, R.id.back_btn);
            Dialog options = ShadowDialog.getLatestDialog();
            options.findViewById(layouts[i]).performClick();
            // Tapping a row dismisses the dialog.
            assertFalse(options.isShowing());
            Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.loadingLayout.getVisibility());
            // The snapshot is retaken each pass, so every row must add exactly one set count.
            Backend.until(() -> Backend.requests("/standin/count?what=set&image_id=3") == counts + 1);
        }
        // After all three passes, both the system and the lock bitmaps have been set.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void savingWritesToPicturesAndSendsTheDownloadCount() throws Exception {
        WallpaperDetailsActivity activity = open("1");
        long counts = Backend.requests("/standin/count?what=download&image_id=1");
        click(activity, R.id.apply_btn);
        // The shadow resolver records inserts; the last one is the image just saved.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        // The image is inserted under Pictures/ followed by the app name, with a display name
        // starting with the image id and a dash.
        assertEquals("Pictures/" + activity.getString(R.string.app_name), values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("1-"));
        assertEquals(activity.getString(R.string.save_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        // The download count for image 1 must rise by exactly one.
        Backend.until(() -> Backend.requests("/standin/count?what=download&image_id=1") == counts + 1);
    }

    @Test
    public void favouriteTappedTwiceIsAddedThenRemoved() throws Exception {
        WallpaperDetailsActivity activity = open("2");
        click(activity, R.id.btn_favorite);
        assertTrue(activity.favoriteStore.isFavorite("2"));
        // getCreatedFromResId tells which drawable resource the button holds: the filled icon
        // after adding, the border icon after removing.
        assertEquals(R.drawable.ic_favorite, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
        click(activity, R.id.btn_favorite);
        assertFalse(activity.favoriteStore.isFavorite("2"));
        assertEquals(R.drawable.ic_favorite_border_28, shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoSheetDialogsAuthorLinkAndPostId() throws Exception {
        WallpaperDetailsActivity activity = open("3");
        // Clicking info_layout toggles the bottom sheet between expanded and collapsed.
        click(activity, R.id.info_layout);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());
        click(activity, R.id.info_layout);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetBehavior.getState());

        activity.secondaryText.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) info.findViewById(R.id.tvMessage)).getText().toString().contains("belongs to its author"));
        info.findViewById(R.id.tvYes).performClick();
        assertFalse(info.isShowing());

        // shareWp is found inside the pager's page; its click shows infoDialog, which its close
        // view dismisses.
        activity.imagePager.findViewById(R.id.shareWp).performClick();
        assertTrue(activity.infoDialog.isShowing());
        activity.infoDialog.findViewById(R.id.imageViewClose).performClick();
        assertFalse(activity.infoDialog.isShowing());

        // The title click opens item 3's author link as a VIEW intent.
        activity.titleView.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Backend.SERVER.baseUrl() + "/standin/page/sara", link.getDataString());

        // The post-id button shows the image id prefixed with #.
        click(activity, R.id.Post_ID_Btn);
        assertEquals("#3", ((TextView) activity.findViewById(R.id.Post_ID)).getText().toString());
    }

    private static void touch(View view, int action, float y) {
        // Builds a single-pointer event at x 5 and the given y, dispatches it, and recycles it,
        // since obtain draws events from a pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aStickerFromTheSheetIsPlacedMovedHiddenAndRemoved() throws Exception {
        WallpaperDetailsActivity activity = open("7");
        DraggableContainerView layer = activity.draggableContainer;
        // Item 7 gets a first sticker and two sticker sets; clearing the drawable lets the later
        // wait detect the sticker picked from the sheet.
        Backend.until(() -> layer.getStickerView().getDrawable() != null && activity.requestHolder.getPngSets().size() == 2);
        layer.getStickerView().setImageDrawable(null);

        click(activity, R.id.next_btn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewPager pager = (ViewPager) activity.requestHolder.getViewPager();
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        // The first page's row holder is created and bound by hand so its click can be performed
        // without relying on row layout.
        RecyclerView.ViewHolder holder = page.getAdapter().createViewHolder(page, 0);
        page.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Backend.until(() -> layer.getStickerView().getDrawable() != null);
        assertEquals(View.VISIBLE, layer.getVisibility());

        View sticker = layer.getStickerView();
        touch(sticker, MotionEvent.ACTION_DOWN, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 140);
        touch(sticker, MotionEvent.ACTION_UP, 140);
        // After a drag from y 100 to 140, 40 px down, the top margin is checked at 60.
        assertEquals(60, ((ViewGroup.MarginLayoutParams) sticker.getLayoutParams()).topMargin);
        // A press and release with no movement shows the close button.
        touch(sticker, MotionEvent.ACTION_DOWN, 140);
        touch(sticker, MotionEvent.ACTION_UP, 140);
        assertEquals(View.VISIBLE, layer.getBtnClose().getVisibility());
        // The window is laid out again before the touch at y 10, which lies above the sticker's 60
        // px top margin; that touch hides the close button.
        layout(activity);
        touch(layer, MotionEvent.ACTION_DOWN, 10);
        touch(layer, MotionEvent.ACTION_UP, 10);
        assertEquals(View.GONE, layer.getBtnClose().getVisibility());

        // Close clears the sticker and hides the whole layer.
        layer.getBtnClose().performClick();
        assertNull(layer.getStickerView().getDrawable());
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void aStickerSheetOpenedBeforeItsSetsArriveFillsWhenTheyCome() throws Exception {
        WallpaperDetailsActivity activity = open("7");
        PngHolder holder = activity.requestHolder;
        Backend.until(() -> holder.getPngSets().size() == 2);
        // Emptying the loaded sets makes the sheet open with nothing to show, so its progress
        // indicator is visible.
        holder.getPngSets().clear();
        click(activity, R.id.next_btn);
        assertEquals(View.VISIBLE, holder.getProgressIndicator().getVisibility());

        // Sends the sticker-set request again with a listener bound to the same holder; its
        // response refills the sets, and the open sheet hides the indicator and shows both pages.
        MyApplication.instance.addToRequestQueue(new ApiJsonRequest(AppConstants.Companion.getCategoryPngUrl(), null,
                new PngsResponseListener(holder), new MultiHandler(3), 13));
        Backend.until(() -> holder.getPngSets().size() == 2);
        assertEquals(View.GONE, holder.getProgressIndicator().getVisibility());
        assertEquals(2, holder.getViewPager().getAdapter().getCount());
    }

    @Test
    public void blurGoesLightThenStrongThenPlain() throws Exception {
        // commit writes synchronously, so the screen reads these blur values when it opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("status_app", Context.MODE_PRIVATE).edit()
                .putInt("BLUR_R", 10).putInt("BLUR_S", 2).putInt("BLUR_R_2", 25).putInt("BLUR_S_2", 4).commit();
        WallpaperDetailsActivity activity = open("1");
        int plain = colour("wall_01.png");
        // Expected clickCount and hasLoadedImage after each of three option presses: 1 and false,
        // then 0 and true, then 0 and false.
        int[][] states = {{1, 0}, {0, 1}, {0, 0}};
        for (int[] state : states) {
            Bitmap before = activity.backgroundBitmap;
            click(activity, R.id.option_btn);
            // Each press installs a new bitmap object, so a change of identity marks the next
            // state.
            Backend.until(() -> activity.backgroundBitmap != before);
            assertEquals(state[0], activity.clickCount);
            assertEquals(state[1] == 1, activity.hasLoadedImage);
        }
        // After the third press, the pixel is the unblurred image colour again.
        assertEquals(plain, activity.backgroundBitmap.getPixel(10, 10));
    }

    @Test
    public void theAlternateImageTogglesWithTheFullOne() throws Exception {
        WallpaperDetailsActivity activity = open("15");
        // Each press of the extra button switches the background between the wall_15.png and
        // wall_15_full.png colours.
        Backend.until(() -> activity.backgroundBitmap.getPixel(10, 10) == colour("wall_15.png"));
        click(activity, R.id.extra_btn);
        Backend.until(() -> activity.backgroundBitmap.getPixel(10, 10) == colour("wall_15_full.png"));
        click(activity, R.id.extra_btn);
        Backend.until(() -> activity.backgroundBitmap.getPixel(10, 10) == colour("wall_15.png"));
    }
}
