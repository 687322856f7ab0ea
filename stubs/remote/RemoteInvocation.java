/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package remote;

public interface RemoteInvocation {
    void transactGetAppSetId(Object client, Object completion);
}
