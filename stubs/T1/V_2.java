// Stands for ExoPlayer 2's MediaItem.DrmConfiguration (obfuscated T1.V_2); built with the real DrmConfiguration.Builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class V_2 {
    final MediaItem.DrmConfiguration config;

    public V_2(U_2 builder) {
        config = new MediaItem.DrmConfiguration.Builder(builder.e).setLicenseUri(builder.a).build();
    }
}
