/*
 * Read-only accessors for a button's id, icon and text, all strings.
 */
package app.config;

public interface ActionButtonData {
    String getId();

    String getIcon();

    String getText();
}
