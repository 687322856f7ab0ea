/** Stand-in for a renamed internal of AndroidX WorkManager / Room / concurrent-futures; only the members this app calls. */
package analytics;

import androidx.work.impl.WorkDatabase;

public class DatabaseAdapter {
    public DatabaseAdapter(WorkDatabase database, int kind) {
    }
}
