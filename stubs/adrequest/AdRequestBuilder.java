/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest.Builder); only the members this app calls. */
package adrequest;

import O2.d_2;

public class AdRequestBuilder extends d_2 {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
