// Stands for an ExoPlayer 2 player state value sent to listeners (renamed).
package video;

public class PendingTaskState {
}
