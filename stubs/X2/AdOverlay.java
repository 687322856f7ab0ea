/** Stand-in for a renamed internal of the Google Mobile Ads SDK (ad overlay: activity = the overlay's activity); only the members this app calls. */
package X2;

import android.app.Activity;

public class AdOverlay {
    public int S;
    public Activity activity;
}
