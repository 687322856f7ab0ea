// Stands for ExoPlayer 2's MediaItem.DrmConfiguration.Builder.
package T1;

import android.net.Uri;
import java.util.UUID;

public class DrmConfigurationBuilder {
    public Uri licenseUri;
    public UUID scheme;
}
