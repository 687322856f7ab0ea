/*
 * One Robolectric test of DesktopActivity, opened through VideoWallpaperTest.open with a desktop
 * item. It waits for the size text and the thumbnail request, then checks the saved MediaStore
 * row, the info dialog text, and that btn_info finishes the screen.
 */
package com.zennolix.app.arabic.wallpapers;

import android.app.Dialog;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiConfig;
import app.quote.WallpaperItem;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DesktopTest {
    @Test
    public void theDesktopImageShowsSavesAsJpegAndShowsItsInfo() throws Exception {
        // Counted first, so the later check proves a new thumbnail request was made for this item.
        long thumbs = Backend.requests("/images/thumbnails/tn_desk_3.png");
        DesktopActivity desk = (DesktopActivity) VideoWallpaperTest.open(
                new WallpaperItem("desk_3.png", "desk_3.png", "Sara", Backend.SERVER.baseUrl() + "/standin/page/sara"));
        TextView size = desk.findViewById(R.id.txt_category);
        Backend.until(() -> "64 x 96".equals(size.getText().toString()));
        Backend.until(() -> Backend.requests("/images/thumbnails/tn_desk_3.png") > thumbs);
        assertNotNull(desk.photoView.getDrawable());
        assertEquals(View.GONE, desk.progressIndicator.getVisibility());
        assertEquals("Sara", ((TextView) desk.findViewById(R.id.author_name)).getText().toString());

        // back_button starts the save. The save is checked through the content resolver's recorded
        // inserts.
        desk.findViewById(R.id.back_button).performClick();
        Backend.until(() -> !shadowOf(desk.getContentResolver()).getInsertStatements().isEmpty());
        ContentValues saved = shadowOf(desk.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The image is saved under Pictures/ plus the app name, with a .jpg display name.
        assertEquals("Pictures/" + desk.getString(R.string.app_name), saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));

        // The desktop view opens a dialog whose message is ApiConfig.textNoLink rendered as HTML.
        desk.findViewById(R.id.desktop).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(Html.fromHtml(ApiConfig.textNoLink).toString(),
                ((TextView) info.findViewById(R.id.tvMessage)).getText().toString());

        desk.findViewById(R.id.btn_info).performClick();
        assertTrue(desk.isFinishing());
    }
}
