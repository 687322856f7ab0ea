// Stands for one of the IOException types ExoPlayer 2's timestamp search may throw (renamed).
package playback;

import java.io.IOException;

public class SeekException extends IOException {
}
