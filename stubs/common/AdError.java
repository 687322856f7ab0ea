/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdError); only the members this app calls. */
package common;

public class AdError {
    public int code;
    public String message;
    public String domain;

    public Object toDetails() {
        return null;
    }
}
