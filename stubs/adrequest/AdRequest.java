/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest); only the members this app calls. */
package adrequest;

public class AdRequest extends O2.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
