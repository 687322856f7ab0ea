// Stands for ExoPlayer 2's DrmSessionEventListener.EventDispatcher (renamed).
package drm;

import source.PeriodId;

public class DrmEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;
}
