/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package androidx.lifecycle;

public interface q_2 {
}
