/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest.Builder); only the members this app calls. */
package adrequest;

public class AdRequestBuilder extends O2.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
