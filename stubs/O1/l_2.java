/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package O1;

public class l_2 {
    public l_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
