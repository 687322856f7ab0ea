/*
 * Wraps an install error code in a Status whose message comes from the InstallErrorCodes tables,
 * or wraps a ready Status unchanged.
 */
package app.review;

import api.StatusException;
import install.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends StatusException {
    public InstallException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode), null));

        // The zero check can only run after super, which must come first, so the message is
        // already built; a code of 0 still ends in an exception.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    public InstallException(Status status) {
        super(status);
    }

    // Adds the description and reference link when the code is known to both tables
    private static String buildMessage(int errorCode) {
        HashMap errorDescriptions = InstallErrorCodes.descriptions;
        HashMap errorTokens = InstallErrorCodes.names;
        String message = "";
        if (errorDescriptions.containsKey(errorCode) && errorTokens.containsKey(errorCode)) {
            String description = (String) errorDescriptions.get(errorCode);
            String token = (String) errorTokens.get(errorCode);
            message = description + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + token + ")";
        }

        // A code missing from either table gets only the prefix. For example, 7 yields "Install
        // Error(7): ". The code is formatted with the default locale.
        return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, message);
    }
}
