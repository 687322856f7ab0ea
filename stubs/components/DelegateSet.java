/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package components;

import java.util.Set;

public class DelegateSet<T> {
    public Object provider;
    public Set<Object> pending;
}
