// Stand-in for OkHttp's CacheControl under an invented name, as analytics/DependencyDao.kt
// isCacheable reads it (SDK-internal).
package http;

public class CachePolicy {
    public boolean noStore;
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;

    /**
     * Ignores the headers; OkHttp's CacheControl.parse fills these fields from them.
     */
    public static CachePolicy parse(Object headers) {
        return new CachePolicy();
    }
}
