// Stand-in for a renamed third-party double-tap tracker under the invented name used by
// SDK-internal code (app/purchase/TouchListener.kt index other than 0): the time of the last tap,
// whether a tap is waiting for its second, and the tap handler. Only the members this app calls.
package gesture;

public class DoubleTapTracker {
    public long lastTapTime;
    public boolean tapPending;

    public void handleTap() {
    }
}
