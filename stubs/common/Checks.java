/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package common;

public final class Checks {
    /**
     * Returns null unchanged; Play services' checkNotNull throws NullPointerException on null.
     */
    public static Object checkNotNull(Object value) {
        return value;
    }
}
