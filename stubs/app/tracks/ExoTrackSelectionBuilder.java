// Stands for ExoPlayer 2's TrackSelectionParameters.Builder (renamed copy): clearTypeOverrides = clearOverridesOfType,
// resetTrackType = setTrackTypeDisabled(type, false), ignoredFlags = ignoredTextSelectionFlags. Stores nothing.
package app.tracks;

public class ExoTrackSelectionBuilder {
    public int ignoredFlags;

    public ExoTrackSelectionBuilder(ExoTrackSelectionParams params) {
    }

    public void clearTypeOverrides(int trackType) {
    }

    public void resetTrackType(int trackType) {
    }
}
