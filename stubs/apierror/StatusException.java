/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package apierror;

public class StatusException extends Exception {
    public Info status;

    public static class Info {
        public int code;
    }
}
