// Stands for ExoPlayer 2's metadata.Metadata (renamed): the parsed entries.
package metadata;

import java.util.List;

public class MetadataEntries {
    public MetadataEntries(List<?> entries) {
    }
}
