// Stand-in for a field-arithmetic helper under an invented name (Tink's Field25519-style multiply:
// out = a * b over ten-limb elements), as analytics/DependencyDao.kt combineState calls it
// (SDK-internal). No-op here.
package arith;

public final class FieldMath {
    private FieldMath() {
    }

    /**
     * Leaves out unchanged, unlike a real field multiply.
     */
    public static void combine(long[] out, long[] a, long[] b) {
    }
}
