// Stands for ExoPlayer 2 loader-side classes under one renamed name: ProgressiveMediaPeriod (sampleBuffers,
// extractorHolder) and DefaultDrmSessionManager (mCounter, mLooper, mObservers, getHandlerType = acquireSession).
package media;

import android.os.Looper;
import java.util.Collection;
import loading.ExtractorHolder;
import playback.ReleaseListener;
import player.PreacquireFormat;

public abstract class MediaLoader implements ReleaseListener {
    public SampleBuffer[] sampleBuffers;
    public ExtractorHolder extractorHolder;
    public int mCounter;
    public Looper mLooper;
    public Collection<Object> mObservers;

    public abstract Object getHandlerType(Looper looper, Object eventDispatcher, PreacquireFormat format,
            boolean shouldReportAcquisition);
}
