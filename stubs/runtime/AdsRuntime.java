/** Stand-in for a renamed internal of the Google Mobile Ads SDK (runtime); only the members this app calls. */
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime current = new AdsRuntime();

    public Object util;
}
