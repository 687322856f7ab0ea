/** Stand-in for a renamed internal of AndroidX Lifecycle / arch-core (and WorkManager's operation state); only the members this app calls. */
package operation;

import state.State;

public class FailureState extends State {
    public Throwable error;
}
