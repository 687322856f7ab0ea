// Stands for ExoPlayer 2's MediaSourceEventListener.EventDispatcher (renamed).
package events;

public class SourceEventDispatcher {
    public int windowIndex;
    public Object periodId;
}
