/*
 * Scroller whose two startScroll overloads both pass the public duration field to Scroller's
 * five-argument startScroll, so every scroll it starts lasts that long whatever the caller asks.
 * Set duration after construction; the constructor only hands context and interpolator to
 * Scroller.
 */
package app.wallpaper;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller
{

    /**
     * Scroll length in milliseconds; it stays 0 until assigned, because the constructor does not
     * set it.
     */
    public int duration;

    @Override
    public final void startScroll(final int startX, final int startY, final int dx, final int dy) {
        // Without this override the four-argument form would use Scroller's default duration
        // instead of the configured one.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    // The requested duration is ignored in favour of the configured one
    @Override
    public final void startScroll(final int startX, final int startY, final int dx, final int dy, final int requestedDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public FixedDurationScroller(final Context context, final Interpolator interpolator)
    {
        super(context, interpolator);
    }

}
