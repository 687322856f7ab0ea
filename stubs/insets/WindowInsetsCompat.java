// Stand-in for WindowInsetsCompat (top inset, impl with isConsumed), as
// app/wrapper/TaggedDelegate.kt onApplyInsets (a CoordinatorLayout insets listener copy,
// SDK-internal) reads it.
package insets;

public class WindowInsetsCompat {
    public final Impl impl = new Impl();

    /**
     * Always 0 here; the real class returns the actual top inset.
     */
    public int topInset() {
        return 0;
    }

    public static class Impl {
        public boolean isConsumed() {
            return false;
        }
    }
}
