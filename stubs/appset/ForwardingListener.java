// Stands for ExoPlayer 2's MediaSourceList.ForwardingEventListener (renamed).
package appset;

public class ForwardingListener {
    public Object sourceList;
}
