// Stand-in for OkHttp's Response under an invented name, as analytics/DependencyDao.kt isCacheable
// reads it (SDK-internal).
package http;

public class HttpResponse {
    public int code;

    /**
     * Null for every name; OkHttp gives null only for absent headers.
     */
    public String header(String name) {
        return null;
    }

    public CachePolicy cachePolicy() {
        return new CachePolicy();
    }
}
