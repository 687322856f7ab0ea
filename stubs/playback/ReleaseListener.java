// Stands for ExoPlayer 2's upstream.Loader.ReleaseCallback (renamed).
package playback;

public interface ReleaseListener {
}
