// Stands for ExoPlayer 2's Player (renamed), as read by the analytics queue tracker.
package player;

public interface PlayerImpl {
    Object currentTimeline();
}
