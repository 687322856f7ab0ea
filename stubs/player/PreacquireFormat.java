// Stands for ExoPlayer 2's Format as handed to a DRM session pre-acquire (renamed).
package player;

public class PreacquireFormat {
}
