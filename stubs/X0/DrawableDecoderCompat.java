// Stands for Glide's DrawableDecoderCompat: getDrawable(ourContext, targetContext, id, theme), the four-part form Glide keeps private.
package X0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableDecoderCompat {
    private DrawableDecoderCompat() {
    }

    public static Drawable getDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return theme != null ? com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat.getDrawable(targetContext, id, theme)
                : com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat.getDrawable(ourContext, targetContext, id);
    }
}
