/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore {
    public Object app;

    public MeasurementStore(UploadService service) {
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void checkThread() {
    }

    public void verifyReady() {
    }

    public boolean databaseExists() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public LogState getLog() {
        return null;
    }
}
