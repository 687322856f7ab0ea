/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package availability;

import android.content.Context;

public class AvailabilityChecker {
    /**
     * Always 0 (SUCCESS), unlike the real check, which can report missing or outdated services.
     */
    public int checkAvailability(Context context, int minVersion) {
        return 0;
    }
}
