/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdRequest); only the members this app calls. */
package O2;

public class e_2 {
    public e_2(d_2 builder) {
    }
}
