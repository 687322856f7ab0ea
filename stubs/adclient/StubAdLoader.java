/** Stand-in for a renamed internal of the Google Mobile Ads SDK (no-op ad loader); only the members this app calls. */
package adclient;

public class StubAdLoader {
    public StubAdManager owner;
}
