/** Stand-in for a renamed internal of the Google Mobile Ads SDK (FullScreenContentCallback: a = onAdDismissedFullScreenContent); only the members this app calls. */
package O2;

public abstract class s_2 {
    public void a() {
    }
}
