// Stands for ExoPlayer 2's MediaItem.RequestMetadata.Builder (renamed, R8-merged builder): target = media URI,
// detail = search query, extra = extras.
package builders;

import android.net.Uri;
import android.os.Bundle;

public class GeneralBuilder {
    public Uri target;
    public String detail;
    public Bundle extra;

    public GeneralBuilder(int kind, boolean flag) {
    }
}
