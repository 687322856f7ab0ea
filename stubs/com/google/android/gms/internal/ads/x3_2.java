// R8-merged name: in MyApplication it is Volley's DiskBasedCache; the ads code (DependencyDao)
// reads it as an offline ping record: a = timestamp, b = event state, c = gws query id, d = url.
package com.google.android.gms.internal.ads;

import com.android.volley.toolbox.DiskBasedCache;

public class x3_2 extends DiskBasedCache {
    public long a;
    public int b;
    public String c;
    public String d;

    public x3_2(DiskBasedCache.FileSupplier rootDirectorySupplier) {
        super(rootDirectorySupplier);
    }
}
