/** The app's listener for the end of the Mobile Ads start (SplashActivity adds it); the SDK here reports no status to it, so it has no members. */
package startup;

/**
 * Holds no state, so any instance serves as well as another.
 */
public class InitListener {
}
