/** Stand-in for a renamed internal of Firebase (firebase-common heartbeat / components / messaging); only the members this app calls. */
package components;

public class DelegateProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public Object provider;
    public Object delegate;
}
