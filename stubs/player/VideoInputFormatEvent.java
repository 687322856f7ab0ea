// Stands for ExoPlayer 2's video input-format analytics event (renamed lambda).
package player;

import decoder.ReuseEvaluation;

public class VideoInputFormatEvent {
    public VideoInputFormatEvent(Object eventTime, Format format, ReuseEvaluation evaluation) {
    }
}
