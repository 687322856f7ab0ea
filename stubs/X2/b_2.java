/** Stand-in for a renamed internal of the Google Mobile Ads SDK (ad overlay); only the members this app calls. */
package X2;

import android.app.Activity;

public class b_2 {
    public int S;
    public Activity x;
}
