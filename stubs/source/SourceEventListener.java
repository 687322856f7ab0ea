// Stands for ExoPlayer 2's MediaSourceEventListener (renamed).
package source;

public interface SourceEventListener {
    void onDownstreamData(int windowIndex, PeriodId periodId, Object mediaLoadData);
}
