// Stands for ExoPlayer 2's MediaItem.DrmConfiguration.Builder (renamed copy with public fields).
package media;

import android.net.Uri;
import java.util.UUID;

public class DrmSettingsBuilder {
    public UUID scheme;
    public Uri licenseUri;
    public Object licenseRequestHeaders;
    public Object forcedSessionTrackTypes;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public byte[] keySetId;

    public DrmSettingsBuilder(int kind) {
    }
}
