/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package K1;

public class b_2 {
    public b_2(Object instance) {
    }
}
