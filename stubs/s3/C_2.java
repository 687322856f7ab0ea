// R8-merged static holder: i(x) = a checkNotNull precondition.
package s3;

public final class C_2 {
    private C_2() {
    }

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
