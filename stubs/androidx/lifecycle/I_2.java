/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package androidx.lifecycle;

import android.app.Activity;

public final class I_2 {
    public static void c(Activity activity) {
    }
}
