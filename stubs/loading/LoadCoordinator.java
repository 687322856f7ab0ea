// Stands for a load queue of the ads SDK's bundled ExoPlayer copy (renamed): tracker = the waiting queue.
package loading;

public abstract class LoadCoordinator {
    public Object tracker;

    public abstract void dispatch(Object item);
}
