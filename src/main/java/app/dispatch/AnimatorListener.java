/*
 * Turns each ValueAnimator frame into one UI change, chosen by actionId. The changes are the
 * details screen's status bar and background colour, a shape drawable's interpolation, a tab
 * strip's horizontal scroll, a text helper's expansion fraction, or a fast scroller's alpha.
 * target is cast to whatever type the case needs, so an id paired with a target of another type
 * throws ClassCastException on the first frame. Fields with no getter are read through
 * privateField.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.graphics.Color;

import app.wrapper.TaggedDelegate;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int actionId;
    public final Object target;

    public AnimatorListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Cases 0 and 1 run the same steps. The animated colour goes unchanged to the background,
        // while the status bar gets it blended with a black of alpha 76.
        switch (this.actionId) {
            case 0:
                // The animated value must be an Integer here, as it must in case 3; a Float
                // animator would fail at this cast.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                int color = Color.argb(76, 0, 0, 0);
                // target is a TaggedDelegate whose delegate must be a DetailsHolder, which is the
                // route to the activity.
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.target;
                int blendColors = WallpaperDetailsActivity.blendColors(intValue, color);
                ((DetailsHolder) taggedDelegate.getDelegate()).activity.getWindow().setStatusBarColor(blendColors);
                ((DetailsHolder) taggedDelegate.getDelegate()).activity.backgroundLayout.setBackgroundColor(intValue);
                break;
            case 1:
                int intValue2 = (Integer) valueAnimator.getAnimatedValue();
                int color2 = Color.argb(76, 0, 0, 0);
                TaggedDelegate taggedDelegate2 = (TaggedDelegate) this.target;
                int blendColors2 = WallpaperDetailsActivity.blendColors(intValue2, color2);
                ((DetailsHolder) taggedDelegate2.getDelegate()).activity.getWindow().setStatusBarColor(blendColors2);
                ((DetailsHolder) taggedDelegate2.getDelegate()).activity.backgroundLayout.setBackgroundColor(intValue2);
                break;
            case 2:
                // Case 2, case 4 and the default expect Float animated values instead.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) privateField(this.target, "materialShapeDrawable");
                // When the drawable is null the update is skipped.
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                    break;
                }
                break;
            // The animated Integer becomes the x scroll offset, and y stays 0.
            case 3:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                break;
            // The helper is used without a null check, so the field must already hold a
            // CollapsingTextHelper when the animation runs.
            case 4:
                ((CollapsingTextHelper) privateField(this.target, "collapsingTextHelper")).setExpansionFraction((Float) valueAnimator.getAnimatedValue());
                break;
            default:
                // The animated Float is scaled to an alpha; 0.5 gives 127 after truncation. The
                // same alpha goes to the vertical thumb and track before the list is redrawn.
                int floatValue2 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                w0.FastScroller fastScroller = (w0.FastScroller) this.target;
                fastScroller.verticalThumbDrawable.setAlpha(floatValue2);
                fastScroller.verticalTrackDrawable.setAlpha(floatValue2);
                fastScroller.recyclerView.invalidate();
                break;
        }
    }

    // BottomSheetBehavior and TextInputLayout keep these objects in fields with no public getter.
    private static Object privateField(Object owner, String name) {
        // A null value asks hiddenField for a read, and the owner's runtime class is given as the
        // class to look in.
        return appset.ActionRunnable.hiddenField(owner, owner.getClass(), name, null);
    }
}
