// Stands for AutoScrollHelper.ClampedScroller (invented name): ramp-up/ramp-down of the scroll speed.
package autoscroll;

public class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float deltaY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (currentTime - startTime) / (float) rampUpDuration));
        }
        float down = Math.max(0f, Math.min(1f, (currentTime - stopTime) / (float) rampDownDuration));
        return (1f - stopValue) + stopValue * down;
    }
}
