/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package transport;

public final class PriorityMap {
    public static Object fromValue(int value) {
        return null;
    }
}
