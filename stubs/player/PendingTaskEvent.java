// Stands for an ExoPlayer 2 listener event carrying a PendingTaskState (renamed lambda).
package player;

import video.PendingTaskState;

public class PendingTaskEvent {
    public PendingTaskEvent(PendingTaskState state) {
    }
}
