// Stands for Glide's DrawableDecoderCompat (obfuscated): r(ourContext, targetContext, id, theme) = getDrawable.
package X0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

public final class f {
    private f() {
    }

    public static Drawable r(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return theme != null ? DrawableDecoderCompat.getDrawable(targetContext, id, theme)
                : DrawableDecoderCompat.getDrawable(ourContext, targetContext, id);
    }
}
