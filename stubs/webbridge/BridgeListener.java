/** Stand-in for a renamed internal of the Google Mobile Ads SDK (ad web view page listener); only the members this app calls. */
package webbridge;

public interface BridgeListener {
    void o(String url, int code, String description, boolean flag);
}
