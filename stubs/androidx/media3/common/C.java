// Stand-in for Media3's C (not in the build); its constants are ExoPlayer 2's.
package androidx.media3.common;

public final class C {
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING =
            com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
}
