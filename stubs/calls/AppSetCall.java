/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package calls;

import api.ApiClientBase;

public class AppSetCall {
    public AppSetCall(ApiClientBase client) {
    }
}
