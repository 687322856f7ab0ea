/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package api;

public class ApiDescriptor {
    public ApiDescriptor(String name, Object clientBuilder, ApiKey key) {
    }
}
