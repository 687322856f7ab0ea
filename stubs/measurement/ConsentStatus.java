/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public enum ConsentStatus {
    UNSET, API, MANIFEST, INITIALIZATION, TCF;

    public char code;
}
