/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package work.utils;

import androidx.work.impl.WorkDatabase;

public class IdGenerator {
    public WorkDatabase workDatabase;
}
