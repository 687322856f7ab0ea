// Stands for FragmentManager internals (obfuscated): y(allowStateLoss) = execPendingActions.
package androidx.fragment.app;

public class H_2 {
    /**
     * Runs nothing and always returns false, unlike FragmentManager's execPendingActions.
     */
    public boolean y(boolean allowStateLoss) {
        return false;
    }
}
