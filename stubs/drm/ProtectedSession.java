// Stands for ExoPlayer 2's DrmSession (renamed).
package drm;

public interface ProtectedSession {
    void release(Object eventDispatcher);
}
