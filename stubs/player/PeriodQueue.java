// Stands for ExoPlayer 2's MediaPeriodQueue (renamed).
package player;

import analytics.PlaybackAnalytics;

public class PeriodQueue {
    public PlaybackAnalytics analyticsCollector;
}
