/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package w3;

public final class b_2 {
    public static boolean g() {
        return false;
    }
}
