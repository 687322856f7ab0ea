/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package androidx.lifecycle;

public class s_2 {
    public s_2(q_2 owner) {
    }

    public void g() {
    }
}
