// Stands for ExoPlayer 2's MediaItem.ClippingConfiguration.Builder (renamed copy with public fields).
package media;

public class ClipSettingsBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
