// Stands for an ExoPlayer 2 analytics event (renamed lambda): event time, value, event id.
package analytics;

public class AnalyticsEvent {
    public AnalyticsEvent(Object eventTime, Object value, int eventId) {
    }
}
