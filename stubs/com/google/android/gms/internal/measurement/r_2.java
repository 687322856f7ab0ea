/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public class r_2 implements o_2 {
    public String w;
    public List x;
}
