/*
 * Single no-argument callback whose onComplete signals that some work finished.
 */
package app.config;

public interface CompletionListener {
    void onComplete();
}
