// Stands for ExoPlayer 2's TrackSelectionOverride (obfuscated I2.v_2): x = track indices.
package I2;

import java.util.List;
import w2.b0_2;

public class v_2 {
    public final List<Integer> x;

    public v_2(b0_2 trackGroup, List<Integer> trackIndices) {
        this.x = trackIndices;
    }
}
