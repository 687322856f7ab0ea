// Stand-in for OkHttp's RealCall under an invented name; only a parameter type in
// analytics/DependencyDao.kt removeInFlightCall (SDK-internal).
package http;

public class HttpCall {
}
