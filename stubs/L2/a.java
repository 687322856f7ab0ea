// Stands for ExoPlayer 2's util.Assertions (obfuscated L2.a): j = checkState, handed on to the real class.
package L2;

public final class a {
    public static void j(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }
}
