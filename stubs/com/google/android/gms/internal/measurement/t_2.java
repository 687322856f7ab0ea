/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public class t_2 {
    public Object a_2;

    public o_2 b(String name, Object scope, List arguments) {
        return null;
    }
}
