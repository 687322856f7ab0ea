// Stands for ExoPlayer 2's DrmInitData (renamed copy); a Parcelable.
package drm;

import android.os.Parcelable;

public abstract class DrmInitInfo implements Parcelable {
}
