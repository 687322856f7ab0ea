/** Stand-in for a renamed internal of the Google Mobile Ads SDK (runtime); only the members this app calls. */
package adsruntime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
