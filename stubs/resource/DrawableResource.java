// Stand-in for a Glide drawable Resource under an invented name (kind + drawable), as
// analytics/DependencyDao.kt decodeAnimated builds it (SDK-internal).
package resource;

import android.graphics.drawable.Drawable;

public class DrawableResource {
    public DrawableResource(int kind, Drawable drawable) {
    }
}
