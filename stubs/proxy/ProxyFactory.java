/** Stand-in for a renamed internal of AndroidX WebKit; only the members this app calls. */
package proxy;

import tasks.PendingTask;

public final class ProxyFactory {
    public static Object castTo(Class<?> type, Object handler) {
        return null;
    }

    public static PendingTask failedTask(Exception error) {
        return null;
    }
}
