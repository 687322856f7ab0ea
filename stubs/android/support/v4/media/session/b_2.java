// R8-merged holder: static I/M = Play services SafeParcelWriter.beginObjectHeader/finishObjectHeader;
// instances are EmojiCompat's MetadataRepoLoaderCallback (n(throwable) = onFailed).
package android.support.v4.media.session;

import android.os.Parcel;

public class b_2 {
    public void n(Throwable throwable) {
    }

    public static int I(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void M(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
