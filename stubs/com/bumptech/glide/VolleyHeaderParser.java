// R8-merged static holder (in Glide's package only by R8): parseCharset / parseCacheHeaders are
// Volley's HttpHeaderParser's (JSON default utf-8); a(png) has no known effect (kept as a no-op).
package com.bumptech.glide;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class VolleyHeaderParser {
    private VolleyHeaderParser() {
    }

    public static String parseCharset(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, "utf-8");
    }

    @SuppressWarnings("unchecked")
    public static Cache.Entry parseCacheHeaders(common.Holder response) {
        NetworkResponse r = response.response != null ? response.response
                : new NetworkResponse((byte[]) response.value, (Map<String, String>) response.extra);
        return HttpHeaderParser.parseCacheHeaders(r);
    }

    public static void a(Object value) {
    }
}
