// Stands for ExoPlayer 2's MediaItem.DrmConfiguration.Builder (obfuscated T1.U_2): a = license URI, e = DRM scheme UUID.
package T1;

import android.net.Uri;
import java.util.UUID;

public class U_2 {
    public Uri a;
    public UUID e;
}
