// Stands for ExoPlayer 2's MediaItem.RequestMetadata (renamed copy).
package media;

import builders.GeneralBuilder;

public class RequestDetails implements BundleConvertible {
    public static final BundleCreator CREATOR = null;
    public static final RequestDetails EMPTY = new RequestDetails(new GeneralBuilder(12, false));
    public static final String FIELD_MEDIA_URI = "0", FIELD_SEARCH_QUERY = "1", FIELD_EXTRAS = "2";

    /**
     * Ignores the builder; ExoPlayer copies its fields.
     */
    public RequestDetails(GeneralBuilder builder) {
    }
}
