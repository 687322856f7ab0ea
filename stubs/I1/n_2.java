/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package I1;

public class n_2 {
    public static Object a;
}
