// R8-merged role (ExoPlayer/ads event dispatch): holds the handler events are posted to.
package dispatch;

public class EventDispatcher {
    public Object handler;
}
