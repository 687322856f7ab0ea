// Stand-in for PhotoView's PhotoViewAttacher under the invented name used by SDK-internal code
// (app/view/TapGestureListener.kt:27,46 mode 0; app/wrapper/TaggedDelegate.kt:307 onScale): the
// zoom matrix of an ImageView, its scale limit and the long-click listener.
package app.view;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

public class ZoomHolder {
    public final ImageView targetView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    public View.OnLongClickListener onLongClickListener;

    public ZoomHolder(ImageView targetView) {
        this.targetView = targetView;
    }

    public float getScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    /** Shows the image through the current zoom matrix. */
    public void applyMatrix() {
        targetView.setScaleType(ImageView.ScaleType.MATRIX);
        targetView.setImageMatrix(matrix);
    }
}
