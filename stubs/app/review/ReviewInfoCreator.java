// Stand-in for Play In-App Review's ReviewInfo Parcelable.Creator, used as
// app/review/ReviewInfoBase.java:11 CREATOR (SDK-internal). Raw type so it can be assigned to
// Creator<ReviewInfoBase>; reading a ReviewInfo back from a Parcel is not supported here.
package app.review;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class ReviewInfoCreator implements Parcelable.Creator {
    public ReviewInfoCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("ReviewInfo cannot be read from a Parcel here");
    }

    /**
     * A real Creator returns an array of that size.
     */
    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException("ReviewInfo cannot be read from a Parcel here");
    }
}
