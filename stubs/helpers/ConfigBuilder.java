// Stands for ExoPlayer 2's MediaItem.AdsConfiguration.Builder (renamed, R8-merged builder): target = ad tag URI.
package helpers;

import android.net.Uri;

public class ConfigBuilder {
    public Uri target;

    public ConfigBuilder(int kind) {
    }
}
