/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package support;

import availability.ApiFeature;

public class CallHolder {
    public Object payload;
    public Object handler;
    public boolean flag;
    public int code;

    public CallHolder(int kind) {
    }

    public CallHolder(CallHolder request, ApiFeature[] features, boolean flag, int code) {
    }

    public void applyState(int state) {
    }
}
