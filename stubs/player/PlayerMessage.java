// Stands for ExoPlayer 2's PlayerMessage (renamed copy with public fields).
package player;

public abstract class PlayerMessage {
    public com.google.android.exoplayer2.PlayerMessage.Target target;
    public int type;
    public Object payload;

    public abstract void markAsProcessed(boolean isDelivered);
}
