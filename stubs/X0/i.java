/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package X0;

public class i {
    public Object w, x, y, z;
}
