/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package constraints;

public class ListenerHolder<T> {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object value) {
    }
}
