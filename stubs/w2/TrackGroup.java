// Stands for ExoPlayer 2's source.TrackGroup; used only as a map key.
package w2;

public class TrackGroup {
}
