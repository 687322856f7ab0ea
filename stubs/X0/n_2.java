/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package X0;

public class n_2 {
    public n_2(Object a, Object b, Object c, Object d, int kind) {
    }
}
