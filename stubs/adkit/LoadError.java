/** Stand-in for a renamed internal of the Google Mobile Ads SDK (AdError); only the members this app calls. */
package adkit;

public class LoadError {
    public int code;
    public String message;
    public String domain;

    public Object toParcel() {
        return null;
    }
}
