// Stands for ExoPlayer 2's offline.StreamKey (renamed copy).
package offline;

import media.BundleConvertible;

public class StreamKeyData implements BundleConvertible {
    public static final String FIELD_PERIOD_INDEX = "0", FIELD_GROUP_INDEX = "1", FIELD_STREAM_INDEX = "2";

    /**
     * Stores nothing here; ExoPlayer's StreamKey keeps all three indexes in fields.
     */
    public StreamKeyData(int periodIndex, int groupIndex, int streamIndex) {
    }
}
