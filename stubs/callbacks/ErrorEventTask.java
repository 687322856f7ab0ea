// Stands for a load-error event task of the ads SDK's bundled ExoPlayer copy (renamed lambda).
package callbacks;

import java.io.IOException;

public class ErrorEventTask {
    public ErrorEventTask(Object owner, Object pair, Object loadInfo, Object mediaData, IOException error,
            boolean wasCanceled, int kind) {
    }
}
