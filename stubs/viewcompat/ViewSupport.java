// Stands for ViewCompat's static view-animator map (invented name).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<android.view.View, Object> animatorMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
