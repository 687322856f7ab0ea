/*
 * Checks the favourites screen reached from the drawer. One test saves a wallpaper with the
 * favourite button on its video screen. It then expects the favourites grid to show one item, use
 * the column count from the grid_list_wallpaper integer resource, and hide the empty placeholder.
 * Tapping that item must reopen the video screen for the same image. The other test saves nothing
 * and expects the placeholder to show.
 */
package com.zennolix.app.arabic.wallpapers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.app.arabic.wallpapers.Activitys.FavoriteActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.VideoWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    @Test
    public void aSavedFavouriteIsListedInTheStoredColumnsAndOpensItsScreen() throws Exception {
        VideoWallpaperActivity video = (VideoWallpaperActivity) VideoWallpaperTest.open(VideoWallpaperTest.GIF);
        // Saving happens at the click itself; nothing else runs before the drawer opens the
        // favourites screen, so the grid must already find the entry there.
        video.favoriteButton.performClick();

        FavoriteActivity favorites = (FavoriteActivity) DoubleTest.fromDrawer(R.id.nav_favorite);
        RecyclerView grid = favorites.findViewById(R.id.homeList);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The span count is compared with the resource value rather than a literal, so a change to
        // that resource keeps this check valid.
        assertEquals(favorites.getResources().getInteger(R.integer.grid_list_wallpaper),
                ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, favorites.findViewById(R.id.empty_view).getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(favorites).getNextStartedActivity();
        assertEquals(VideoWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        // The item reopens its screen with the image name as the IMAGE extra, the same file the
        // favourite button stored.
        assertEquals("anim_06.gif", opened.getStringExtra("IMAGE"));
    }

    @Test
    public void withNoFavouritesTheEmptyViewShows() throws Exception {
        FavoriteActivity favorites = (FavoriteActivity) DoubleTest.fromDrawer(R.id.nav_favorite);
        // No favourite is saved first, so the list is empty and the placeholder takes the grid's
        // place.
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty_view).getVisibility());
    }
}
