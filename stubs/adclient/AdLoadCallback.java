/** Stand-in for a renamed internal of the Google Mobile Ads SDK (ad listener binder); only the members this app calls. */
package adclient;

public interface AdLoadCallback {
    void onFailedToLoad(int errorCode);
}
