// Stand-in for an AndroidX/Material animation helper under an invented name (linear interpolation
// between two ints), as animation/listeners/ViewAnimatorListener.kt kind 3 calls it (SDK-internal).
package animation;

public final class Interpolation {
    private Interpolation() {
    }

    public static int interpolate(float fraction, int start, int end) {
        return Math.round(start + fraction * (end - start));
    }
}
