/** Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback; only the members this app calls. */
package O2;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
