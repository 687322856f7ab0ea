// Stands for ExoPlayer 2's Player (renamed): currentTrackParams / applyTrackParams = get/setTrackSelectionParameters.
package app.playback;

import app.tracks.ExoTrackSelectionParams;

public interface PlaybackEngine {
    ExoTrackSelectionParams currentTrackParams();

    void applyTrackParams(ExoTrackSelectionParams params);
}
