// Stands for ExoPlayer 2's SampleQueue (renamed): DRM session, its event dispatcher and the current format.
package media;

import drm.ProtectedSession;

public abstract class SampleBuffer {
    public ProtectedSession session;
    public Object dispatcher;
    public Object format;

    public abstract void reset(boolean resetUpstreamFormat);
}
