/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package M3;

import android.content.Context;

public class l0_2 {
    public M_2 E;

    public static l0_2 b(Context context, Object options, Long initTime) {
        return null;
    }

    public static void d(Object component) {
    }
}
