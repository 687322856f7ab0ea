/** Stand-in for the Google Mobile Ads SDK's AdRequest; only the members this app calls. */
package O2;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
