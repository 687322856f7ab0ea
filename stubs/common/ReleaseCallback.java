// Stands for ExoPlayer 2's audio-track release callback (renamed).
package common;

public interface ReleaseCallback {
    void release();
}
