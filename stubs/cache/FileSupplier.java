// Stand-in for Volley's DiskBasedCache.FileSupplier (supplies the cache
// directory); implemented by analytics/ProcessLockHolder.java getCacheDirectory (SDK-internal).
package cache;

import java.io.File;

public interface FileSupplier {
    File getCacheDirectory();
}
