// Stands for ExoPlayer 2's Format (renamed), as passed to input-format events.
package player;

public class Format {
}
