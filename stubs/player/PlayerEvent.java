// Stands for an ExoPlayer 2 analytics event (renamed lambda): event time, value, event id.
package player;

public class PlayerEvent {
    public PlayerEvent(Object eventTime, String value, int eventId) {
    }
}
