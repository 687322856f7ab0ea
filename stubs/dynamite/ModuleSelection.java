/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package dynamite;

public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
