/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params);
}
