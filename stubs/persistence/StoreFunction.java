/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
