/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package dynamite;

import android.content.Context;

public interface ModuleVersions {
    int getLocalModuleVersion(Context context, String moduleId);

    int getModuleVersion(String moduleId, boolean flag, Context context);
}
