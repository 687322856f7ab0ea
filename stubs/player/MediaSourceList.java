// Stands for ExoPlayer 2's MediaSourceList (renamed).
package player;

public class MediaSourceList {
    public Object eventListener;
}
