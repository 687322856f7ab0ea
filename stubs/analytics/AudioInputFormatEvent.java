// Stands for ExoPlayer 2's audio input-format analytics event (renamed lambda).
package analytics;

import decoder.ReuseEvaluation;
import player.Format;

public class AudioInputFormatEvent {
    public AudioInputFormatEvent(Object eventTime, Format format, ReuseEvaluation evaluation) {
    }
}
