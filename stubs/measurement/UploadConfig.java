/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class UploadConfig {
    public LoggerHolder logger;

    public boolean isDisabled() {
        return false;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }
}
