// Stands for ExoPlayer 2's Bundleable.Creator (renamed).
package media;

import android.os.Bundle;

public interface BundleCreator {
    BundleConvertible fromBundle(Bundle bundle);
}
