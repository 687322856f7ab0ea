/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package tasks;

public interface CompletionListener {
    void notifyComplete();
}
