// Stands for ExoPlayer 2's BinarySearchSeeker.TimestampSeeker (renamed): searchPosition = searchForTimestamp,
// flush = onSeekFinished.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult searchPosition(ExtractorInput input, long targetTime) throws IOException;

    void flush();
}
