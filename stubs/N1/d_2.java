/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package N1;

public class d_2 {
    public d_2() {
    }

    public d_2(Object context) {
    }
}
