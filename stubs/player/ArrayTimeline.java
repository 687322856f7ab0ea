// Stands for ExoPlayer 2's PlaylistTimeline (renamed): periods = the child timelines.
package player;

import com.google.android.exoplayer2.Timeline;
import java.util.List;

public abstract class ArrayTimeline extends Timeline {
    public List<Timeline> periods;
}
