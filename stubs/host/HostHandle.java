/** Stand-in for a renamed internal of the Google Mobile Ads SDK (host handle); only the members this app calls. */
package host;

public class HostHandle {
}
