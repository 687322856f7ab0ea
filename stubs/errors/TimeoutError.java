// Stands for ExoPlayer 2's ExoTimeoutException (renamed).
package errors;

public class TimeoutError extends RuntimeException {
    public TimeoutError(String message) {
        super(message);
    }
}
