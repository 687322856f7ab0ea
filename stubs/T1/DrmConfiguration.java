// Stands for ExoPlayer 2's MediaItem.DrmConfiguration; built with the real DrmConfiguration.Builder.
package T1;

import com.google.android.exoplayer2.MediaItem;

public class DrmConfiguration {
    final MediaItem.DrmConfiguration config;

    public DrmConfiguration(DrmConfigurationBuilder builder) {
        config = new MediaItem.DrmConfiguration.Builder(builder.scheme).setLicenseUri(builder.licenseUri).build();
    }
}
