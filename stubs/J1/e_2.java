/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package J1;

public class e_2 {
    public e_2(Object context, int kind) {
    }
}
