// Stands for Volley's BasicNetwork + HurlStack: runs a request over HttpURLConnection. Written here
// because Volley's stacks link against org.apache.http, which the Robolectric runtime lacks.
package net;

import android.os.SystemClock;

import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Each attempt builds conditional headers from the cache entry, sends any body, reads the reply
 * into pooled buffers and returns it on 2xx or 304. Other codes and I/O failures become Volley
 * errors, and retryable ones loop until the RetryPolicy throws.
 */
public class HttpNetwork implements Network {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private final ByteArrayPool pool;

    public HttpNetwork(ByteArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            HttpURLConnection conn = null;
            NetworkResponse response = null;
            try {
                // A malformed URL is an IOException here, so it is retried or becomes
                // NoConnectionError, where BasicNetwork throws a RuntimeException.
                conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                conn.setConnectTimeout(request.getTimeoutMs());
                conn.setReadTimeout(request.getTimeoutMs());
                conn.setUseCaches(false);
                conn.setInstanceFollowRedirects(true);
                Map<String, String> headers = new HashMap<>();
                Cache.Entry entry = request.getCacheEntry();
                if (entry != null && entry.etag != null) headers.put("If-None-Match", entry.etag);
                if (entry != null && entry.lastModified > 0) headers.put("If-Modified-Since", rfc1123(entry.lastModified));
                headers.putAll(request.getHeaders());
                for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
                int m = request.getMethod();
                byte[] body = m == Request.Method.DEPRECATED_GET_OR_POST ? request.getPostBody() : request.getBody();
                conn.setRequestMethod(m == Request.Method.DEPRECATED_GET_OR_POST ? (body != null ? "POST" : "GET") : METHODS[m]);
                if (body != null) {
                    conn.setDoOutput(true);
                    if (!headers.containsKey("Content-Type")) conn.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                }
                int code = conn.getResponseCode();
                if (code == -1) throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                List<Header> all = new ArrayList<>();
                for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                    if (h.getKey() != null) for (String v : h.getValue()) all.add(new Header(h.getKey(), v));
                }
                long elapsed = SystemClock.elapsedRealtime() - start;
                if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    if (entry == null) return new NetworkResponse(code, null, true, elapsed, all);
                    // Cached headers go ahead of the 304's own and both copies stay in the list,
                    // where BasicNetwork drops cached names that the fresh response repeats.
                    if (entry.allResponseHeaders != null) all.addAll(0, entry.allResponseHeaders);
                    return new NetworkResponse(code, entry.data, true, elapsed, all);
                }
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                response = new NetworkResponse(code, read(in), false, elapsed, all);
                if (code >= 200 && code <= 299) return response;
                // Unlike BasicNetwork, 401 and 403 are not retried as AuthFailureError; every 4xx
                // throws ClientError at once.
                if (code >= 400 && code <= 499) throw new ClientError(response);
                if (code >= 500 && request.shouldRetryServerErrors()) {
                    retry(request, new ServerError(response));
                    continue;
                }
                throw new ServerError(response);
            } catch (SocketTimeoutException e) {
                retry(request, new TimeoutError());
            } catch (IOException e) {
                if (response != null || !request.shouldRetryConnectionErrors()) throw new NoConnectionError(e);
                retry(request, new NoConnectionError(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }
    }

    private static void retry(Request<?> request, VolleyError error) throws VolleyError {
        int timeout = request.getTimeoutMs();
        request.getRetryPolicy().retry(error); // throws when the attempts are used up
        request.addMarker("retry [timeout=" + timeout + "]");
    }

    private byte[] read(InputStream in) throws IOException {
        if (in == null) return new byte[0];
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(pool);
        byte[] buffer = pool.getBuf(1024);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        } finally {
            in.close();
            pool.returnBuf(buffer);
            bytes.close();
        }
    }

    private static String rfc1123(long epochMs) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(epochMs));
    }
}
