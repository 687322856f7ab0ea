/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package idclient;

import async.Deferred;

public interface IdClient {
    Deferred<String> requestId();
}
