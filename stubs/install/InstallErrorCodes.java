// Stand-in for Play Core's install-error tables (code -> description, code -> constant name), read
// only by app/review/InstallException.java:32-33 (SDK-internal); empty here, so messages carry
// just the number.
package install;

import java.util.HashMap;

public final class InstallErrorCodes {
    public static final HashMap<Integer, String> descriptions = new HashMap<>();
    public static final HashMap<Integer, String> names = new HashMap<>();

    private InstallErrorCodes() {
    }
}
