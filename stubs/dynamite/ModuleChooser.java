/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package dynamite;

import android.content.Context;

public interface ModuleChooser {
    ModuleSelection chooseModule(Context context, String moduleId, ModuleVersions versions);
}
