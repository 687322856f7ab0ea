// Stands for ExoPlayer 2's Timeline.Period (renamed copy).
package player;

public class Period {
}
