/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package callbacks;

public class ValueTransformer {
    public ValueTransformer(int kind) {
    }
}
