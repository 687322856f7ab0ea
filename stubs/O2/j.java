/** Stand-in for a renamed internal of the Google Mobile Ads SDK (LoadAdError); only the members this app calls. */
package O2;

public class j {
    public final int code;
    public final String message;

    public j(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
