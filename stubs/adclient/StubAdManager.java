/** Stand-in for a renamed internal of the Google Mobile Ads SDK (no-op ad manager); only the members this app calls. */
package adclient;

public class StubAdManager {
    public AdLoadCallback listener;
}
