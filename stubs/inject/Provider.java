/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package inject;

public interface Provider<T> {
    T get();
}
