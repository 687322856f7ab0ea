// Stands for ExoPlayer 2's DefaultAnalyticsCollector.MediaPeriodQueueTracker (renamed).
package tracking;

import collect.FrozenList;
import player.Period;
import source.PeriodId;

public abstract class PeriodQueueTracker {
    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPlayerPeriod;
    public Object period;

    /**
     * Always gives null here, whereas ExoPlayer searches the queue for the player's current
     * period.
     */
    public static Object findCurrentPlayerPeriod(Object player, FrozenList queue, PeriodId playingPeriod, Period period) {
        return null;
    }

    public abstract void updateTimelines(Object timeline);
}
