// Stands for ExoPlayer 2's audio input-format analytics event (renamed lambda).
package analytics;

import decoder.ReuseEvaluation;
import player.MediaFormat;

public class AudioInputFormatEvent {
    public AudioInputFormatEvent(Object eventTime, MediaFormat format, ReuseEvaluation evaluation) {
    }
}
