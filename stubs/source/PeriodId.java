// Stands for ExoPlayer 2's MediaSource.MediaPeriodId (renamed copy).
package source;

public class PeriodId {
}
