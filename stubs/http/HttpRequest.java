// Stand-in for OkHttp's Request under an invented name, as analytics/DependencyDao.kt isCacheable
// reads it (SDK-internal).
package http;

public class HttpRequest {
    public Object headers;
    public CachePolicy cachePolicy;
}
