// Stand-in for a Material/AndroidX fading drawable under an invented name, as
// animation/listeners/ViewAnimatorListener.kt kind 1 drives it (SDK-internal).
package drawable;

import android.graphics.Paint;

public class FadeDrawable {
    public final Paint paint = new Paint();
    public float fadeFraction;
}
