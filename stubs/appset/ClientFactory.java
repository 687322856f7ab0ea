/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

public class ClientFactory {
    public ClientFactory(int kind) {
    }
}
