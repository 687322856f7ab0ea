/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public Object context;

    public static SharedPreferences getStorage(Context context) {
        return null;
    }
}
