/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package K1;

public final class a {
    public static Object a(Object provider) {
        return provider;
    }
}
