// Stands for ExoPlayer 2's DefaultAnalyticsCollector (renamed).
package analytics;

import source.PeriodId;
import tracking.PeriodQueueTracker;

public abstract class PlaybackAnalytics {
    public Object player;
    public PeriodQueueTracker periodQueueTracker;

    public abstract Object readingPeriodEventTime();

    public abstract Object createEvent();

    public abstract void sendEvent(Object eventTime, int eventId, Object event);

    public abstract void notifyEvent(Object eventTime, int eventId, Object event);

    public abstract void onDownstreamData(int windowIndex, PeriodId periodId, Object mediaLoadData);

    public abstract void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
