/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package I1;

public class k_2 {
    public Object w, x, y, z, A, B;
}
