// Stands for ExoPlayer 2's ListenerSet.Event (renamed).
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
