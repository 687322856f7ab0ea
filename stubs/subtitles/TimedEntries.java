// Stands for ExoPlayer 2's text.Subtitle (renamed): timeCount = getEventTimeCount, nextIndex = getNextEventTimeIndex,
// timeAt = getEventTime, getSubList = getCues.
package subtitles;

import java.util.List;

public interface TimedEntries {
    int timeCount();

    int nextIndex(long timeUs);

    long timeAt(int index);

    List getSubList(long timeUs);
}
