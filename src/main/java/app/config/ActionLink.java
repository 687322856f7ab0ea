/*
 * Pairs an action id string with a URL string; getters only.
 */
package app.config;

public interface ActionLink {
    String getActionId();

    String getUrl();
}
