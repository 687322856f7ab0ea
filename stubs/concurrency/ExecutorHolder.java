/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package concurrency;

public class ExecutorHolder {
    public ExecutorHolder(int kind, Object executor) {
    }
}
