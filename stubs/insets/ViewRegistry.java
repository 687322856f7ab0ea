// Stand-in for ViewCompat's static view map under an invented name; only read (and dropped) by
// app/wrapper/TaggedDelegate.kt onApplyInsets (SDK-internal).
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap<Object, Object> map = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
