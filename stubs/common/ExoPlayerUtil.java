// Stands for ExoPlayer 2's util.Util (renamed); hands on to the real class.
package common;

import com.google.android.exoplayer2.util.Util;
import java.util.List;

public final class ExoPlayerUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    public static <T extends Comparable<? super T>> int floorIndex(List<? extends Comparable<? super T>> list, T value, boolean inclusive) {
        return Util.binarySearchFloor(list, value, inclusive, false);
    }
}
