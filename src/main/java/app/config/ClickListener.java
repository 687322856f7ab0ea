/*
 * Single callback with no arguments or result, run when onClick is invoked.
 */
package app.config;

public interface ClickListener {
    void onClick();
}
