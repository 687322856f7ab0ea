// Stands for ExoPlayer 2's source.TrackGroup (obfuscated w2.b0_2); used only as a map key.
package w2;

public class b0_2 {
}
