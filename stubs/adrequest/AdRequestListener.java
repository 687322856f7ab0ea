/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest.Builder); only the members this app calls. */
package adrequest;

import O2.d_2;

public class AdRequestListener extends d_2 {
    public AdRequestListener(int kind) {
        super(kind);
    }
}
