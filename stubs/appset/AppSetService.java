/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder binder;
}
