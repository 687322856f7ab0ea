// Stands for ExoPlayer 2's metadata.Metadata (renamed copy); a Parcelable.
package metadata;

import android.os.Parcelable;

public abstract class MetadataList implements Parcelable {
}
