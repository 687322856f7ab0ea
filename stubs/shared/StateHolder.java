/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package shared;

import android.content.Context;

public class StateHolder {
    public static StateHolder instance;
    public Object first;
    public Object second;

    public StateHolder(Context context) {
    }
}
