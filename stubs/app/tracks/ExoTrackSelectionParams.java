// Stands for ExoPlayer 2's TrackSelectionParameters (renamed copy).
package app.tracks;

public class ExoTrackSelectionParams {
    public ExoTrackSelectionParams(ExoTrackSelectionBuilder builder) {
    }
}
