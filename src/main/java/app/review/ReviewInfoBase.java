/*
 * A Parcelable base whose CREATOR is ReviewInfoCreator kind 0; writeToParcel writes the
 * PendingIntent first and then the flag as 1 or 0.
 */
package app.review;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewInfoBase implements Parcelable {
  public static final Parcelable.Creator<ReviewInfoBase> CREATOR = new ReviewInfoCreator(0);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The cast means every instance written here must be a ReviewInfo.
    dest.writeParcelable(((ReviewInfo) this).pendingIntent, 0);
    dest.writeInt(((ReviewInfo) this).isNoOp ? 1 : 0);
  }
}
