/** Stand-in for a renamed internal of the Google Mobile Ads SDK (no-op info provider); only the members this app calls. */
package adclient;

import com.google.android.gms.internal.ads.y9;

public class StubInfoProvider {
    public y9 callback;
}
