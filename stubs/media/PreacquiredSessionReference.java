// Stands for ExoPlayer 2's DefaultDrmSessionManager.PreacquiredSessionReference (renamed).
package media;

public class PreacquiredSessionReference {
    public MediaLoader mMediaLoader;
    public boolean mReleased;
    public Object mHandlerType;
    public Object mId;
}
