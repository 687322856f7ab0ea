/** Stand-in for a renamed internal of the Google Mobile Ads SDK (initialization status listener); only the members this app calls. */
package adsinternal;

public class StatusCallback {
    public StatusCallback(int kind, AdsInitializer initializer) {
    }
}
