/** Stand-in for a renamed internal of Google datatransport (transport-runtime's Dagger DoubleCheck: provider wraps a provider; here it hands it back); only the members this app calls. */
package K1;

public final class DoubleCheck {
    public static Object provider(Object provider) {
        return provider;
    }
}
