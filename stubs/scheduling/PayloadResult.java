/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package scheduling;

import util.Payload;

public class PayloadResult {
    public PayloadResult(Payload payload) {
    }
}
