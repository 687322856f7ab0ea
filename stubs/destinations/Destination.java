/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package destinations;

public class Destination {
    public static final Destination DEFAULT = new Destination();
}
