// R8-merged holder: static beginObjectHeader/finishObjectHeader are Play services SafeParcelWriter's;
// instances are EmojiCompat's MetadataRepoLoaderCallback.
package android.support.v4.media.session;

import android.os.Parcel;

public class MetadataRepoLoaderCallback {
    /**
     * onFailed does nothing in this stub, unlike EmojiCompat, where it is abstract.
     */
    public void onFailed(Throwable throwable) {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
