/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package tasks;

public class PendingTask {
    public boolean canceled;

    public boolean isSuccessful() {
        return false;
    }

    public Exception exception() {
        return null;
    }
}
