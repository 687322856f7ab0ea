/** Stand-in for the app's Mobile Ads OnInitializationCompleteListener; the stand-in SDK reports no status, so it has no members. */
package startup;

public class InitListener {
}
