/** Stand-in for the Google Mobile Ads SDK's AdRequest.Builder; only the members this app calls. */
package O2;

public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
