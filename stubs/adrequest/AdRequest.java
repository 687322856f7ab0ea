/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest); only the members this app calls. */
package adrequest;

import O2.e_2;

public class AdRequest extends e_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
