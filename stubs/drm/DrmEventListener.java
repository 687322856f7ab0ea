// Stands for ExoPlayer 2's DrmSessionEventListener (renamed).
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
