/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest); only the members this app calls. */
package adrequest;

import O2.e_2;

public class AdLoadCallback extends e_2 {
    public AdLoadCallback(AdRequestListener builder) {
        super(builder);
    }
}
