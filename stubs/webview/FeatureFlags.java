/** Stand-in for a renamed internal of AndroidX WebKit; only the members this app calls. */
package webview;

public class FeatureFlags {
    public static FeatureFlags MESSAGE_PAYLOAD;

    /**
     * Always false here, unlike AndroidX WebKit, which checks the installed WebView.
     */
    public boolean isSupported() {
        return false;
    }
}
