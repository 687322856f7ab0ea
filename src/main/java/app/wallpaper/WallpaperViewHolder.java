/*
 * RecyclerView view holder with five public view fields; the constructor only passes the row view
 * to the superclass, so the fields stay null until assigned.
 */
package app.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout placeholderLayout;

    public ImageView previewImage;

    public RelativeLayout loadingLayout;

    public ImageView fullImage;

    public TextView titleText;
    public WallpaperViewHolder(View view)
    {
        super(view);
    }
}
