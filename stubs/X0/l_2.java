/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package X0;

public class l_2 {
    public l_2(Object a, int kind, Object b) {
    }
}
