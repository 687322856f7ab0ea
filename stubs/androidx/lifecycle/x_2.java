/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();
    public final Object a_2 = new Object();
    public Object f = k;
    public Runnable j;

    public void e(Object value) {
    }
}
