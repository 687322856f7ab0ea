/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package util;

public final class Preconditions {
    /**
     * Null passes through unchecked here, unlike Play services, which throws NullPointerException.
     */
    public static Object checkNotNull(Object value) {
        return value;
    }
}
