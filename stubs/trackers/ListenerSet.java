// Stands for a listener set of ExoPlayer 2 (renamed): current state and event dispatch.
package trackers;

public abstract class ListenerSet<T> {
    public Object currentState;

    public abstract void sendEvent(int eventFlag, Object event);
}
