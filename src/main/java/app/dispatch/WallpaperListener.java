/*
 * Serves as Volley success listener, Volley error listener and swipe-refresh listener for a
 * WallpaperActivity, with kind choosing what each callback does. Successful responses either
 * retitle the activity from a category list, append parsed wallpapers to the activity's list and
 * adapter, or pass the array to a WallpaperPageTask after one second. Errors end the loading state
 * and offer a retry snackbar, restart loading, or only end the loading state. The class writes
 * activity fields directly (wallpapers, lastNumber, loadingFinished, title, view visibility). new
 * Handler() binds to the calling thread's Looper, so the delayed branches must be reached on a
 * looper thread.
 */
package app.dispatch;

import android.os.Handler;
import android.view.View;

import app.quote.WallpaperItem;

import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity;
import com.zennolix.app.arabic.wallpapers.R;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.Listener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.android.material.snackbar.Snackbar;

public final class WallpaperListener implements ErrorListener, OnRefreshListener, Listener<Object> {
    public final int kind;
    public final WallpaperActivity activity;

    public WallpaperListener(WallpaperActivity wallpaperActivity, int kind) {
        this.kind = kind;
        this.activity = wallpaperActivity;
    }

    @Override
    public void onResponse(Object response) {
        WallpaperActivity wallpaperActivity = this.activity;
        switch (this.kind) {
            case 2: {
                JSONArray categories = (JSONArray) response;
                // The wallpaper load starts before the title is resolved, so it never waits on the
                // category scan.
                wallpaperActivity.loadWallpapers();
                for (int index = 0; index < categories.length(); index++) {
                    try {
                        JSONObject category = categories.getJSONObject(index);
                        String categoryId = category.getString("category_id");
                        String name = category.getString("category_name");
                        String nameAr = category.getString("category_name_ar");
                        // Categories with another id are skipped. Every match sets the title, so
                        // if two entries share the id, the later one's name wins.
                        if (!categoryId.equals(wallpaperActivity.categoryId)) {
                        } else if (wallpaperActivity.getResources().getString(R.string.locale).equals("ar")) {
                            wallpaperActivity.setTitle(nameAr);
                        } else {
                            wallpaperActivity.setTitle(name);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                JSONArray items = (JSONArray) response;
                wallpaperActivity.showLoading(false);
                // The loading state ends before parsing, so it ends even if every item fails.
                wallpaperActivity.loadingFinished = true;
                // An empty page only reveals emptyView; the list and adapter are left unchanged.
                if (items.length() <= 0) {
                    wallpaperActivity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    for (int index = 0; index < items.length(); index++) {
                        try {
                            JSONObject item = items.getJSONObject(index);
                            // lastNumber is written before the other keys are read. For items with
                            // "no" values "3" and "4", it ends as "4", even if the item carrying
                            // "4" then fails on a missing key.
                            wallpaperActivity.lastNumber = item.getString("no");
                            String imageId = item.getString("image_id");
                            String imageUpload = item.getString("image_upload");
                            String imageName = item.getString("image_name");
                            String type = item.getString("type");
                            String prime = item.getString("prime");
                            String author = item.getString("author");
                            String authorLink = item.getString("author_link");
                            String categoryId = item.getString("category_id");
                            String categoryName = item.getString("category_name");
                            String pngStatus = item.getString("png_status");
                            String pngImages = item.getString("png_images");
                            String mode = item.getString("mode");
                            String modeImage = item.getString("mode_image");
                            // The server keys are "thum" and "thum_status", and thumbStatus is
                            // passed before thumb in the constructor call.
                            String thumb = item.getString("thum");
                            String thumbStatus = item.getString("thum_status");
                            String color = item.getString("color");
                            wallpaperActivity.wallpapers.add(new WallpaperItem(imageId, imageName, imageUpload, type, prime, author, authorLink, categoryId, categoryName, pngStatus, pngImages, mode, modeImage, thumbStatus, thumb, color, item.getString("bg_color")));
                            // The adapter is notified once for each added item, not once per page.
                            wallpaperActivity.adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                JSONArray items = (JSONArray) response;
                // This kind waits 1000 ms and then lets WallpaperPageTask handle the array.
                new Handler().postDelayed(new WallpaperPageTask(this, items), 1000L);
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        WallpaperActivity wallpaperActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Both the progress bar and the loading indicator are hidden, and loading is
                // marked finished before the error is shown.
                wallpaperActivity.progressBar.setVisibility(View.GONE);
                wallpaperActivity.showLoading(false);
                wallpaperActivity.loadingFinished = true;
                Snackbar notice = Snackbar.make(wallpaperActivity.rootView, "Error while loading", Snackbar.LENGTH_LONG);
                // Retry is handled by DispatchClickListener kind 0 for the same activity.
                notice.setAction("Retry", new DispatchClickListener(0, wallpaperActivity));
                notice.show();
                return;
            }
            case 3: {
                // Kind 3 retries by starting the wallpaper load again and leaves the loading flags
                // unchanged.
                wallpaperActivity.loadWallpapers();
                return;
            }
            default:
                // Other kinds end loading quietly, with no message to the user.
                wallpaperActivity.loadingFinished = true;
                wallpaperActivity.showLoading(false);
                return;
        }
    }

    @Override
    public void onRefresh() {
        WallpaperActivity wallpaperActivity = this.activity;
        // The list is cleared and the adapter notified at once; the reload starts one second later
        // via WallpaperRefreshTask kind 0.
        wallpaperActivity.emptyView.setVisibility(View.GONE);
        wallpaperActivity.wallpapers.clear();
        wallpaperActivity.adapter.notifyDataSetChanged();
        new Handler().postDelayed(new WallpaperRefreshTask(wallpaperActivity, 0), 1000L);
    }
}
