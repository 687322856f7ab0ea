// Stands for ExoPlayer 2's TimestampAdjuster (renamed).
package common;

public interface TimestampConverter {
    long convert(long timestamp);
}
