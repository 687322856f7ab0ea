// Stands for Material's MaterialShapeDrawable (obfuscated): o(f) = setInterpolation.
package q4;

public class g_2 extends com.google.android.material.shape.MaterialShapeDrawable {
    public void o(float interpolation) {
        setInterpolation(interpolation);
    }
}
