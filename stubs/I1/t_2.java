/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package I1;

public class t_2 {
    public t_2(Object a, Object b) {
    }

    public t_2(Object a, Object b, Object c) {
    }

    public t_2(Object a, Object b, Object c, Object d, Object e) {
    }
}
