/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package dynamite;

import android.content.Context;

public final class ModuleVersionLookup {
    /**
     * Always 0, whatever is installed; the real lookup reports actual versions.
     */
    public static int getLocalModuleVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getModuleVersion(String moduleId, boolean flag, Context context) {
        return 0;
    }
}
