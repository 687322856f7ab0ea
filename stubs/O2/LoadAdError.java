/** Stand-in for the Google Mobile Ads SDK's LoadAdError; only the members this app calls. */
package O2;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
