/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest.Builder); only the members this app calls. */
package O2;

public class d_2 {
    public d_2(int kind) {
    }
}
