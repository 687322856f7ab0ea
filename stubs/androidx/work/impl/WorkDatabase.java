/** Stand-in for a WorkManager class that is not in the build (androidx.work:work-runtime); only the members this app calls. */
package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import sqlquery.BoundQuery;

public abstract class WorkDatabase {
    public void b() {
    }

    public Cursor n(BoundQuery query, CancellationSignal signal) {
        return null;
    }

    public PreferenceDao m() {
        return null;
    }

    public static class PreferenceDao {
        public Long p(String key) {
            return null;
        }

        public void q(Object preference) {
        }
    }
}
