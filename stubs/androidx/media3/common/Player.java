// Stand-in for Media3's Player (not in the build); its constants are ExoPlayer 2's.
package androidx.media3.common;

public interface Player {
    int REPEAT_MODE_ONE = com.google.android.exoplayer2.Player.REPEAT_MODE_ONE;
}
