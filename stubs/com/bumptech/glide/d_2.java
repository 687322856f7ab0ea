// R8-merged static holder (in Glide's package only by R8): o/n are Volley's HttpHeaderParser
// parseCharset (JSON default utf-8) / parseCacheHeaders; a(png) has no known effect (kept as a no-op).
package com.bumptech.glide;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    public static String o(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, "utf-8");
    }

    @SuppressWarnings("unchecked")
    public static Cache.Entry n(common.Holder response) {
        NetworkResponse r = response.response != null ? response.response
                : new NetworkResponse((byte[]) response.value, (Map<String, String>) response.extra);
        return HttpHeaderParser.parseCacheHeaders(r);
    }

    public static void a(Object value) {
    }
}
