// Stands for the DiskBasedCache.FileSupplier of Volley.newRequestQueue:
// the cache directory <cacheDir>/volley (the int is an R8 merge tag).
package core;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class CacheDirectorySupplier implements DiskBasedCache.FileSupplier {
    private final Context context;

    public CacheDirectorySupplier(Context context, int kind) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
