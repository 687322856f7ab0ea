/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public final class Flags {
    public static Flag backgroundOrderFlag;
    public static Flag triggerUriMaxAge;
}
