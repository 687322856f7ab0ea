/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package executors;

import android.os.StrictMode;

public class ThreadPolicyRunnable {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
