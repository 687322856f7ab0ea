/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appid;

import availability.ApiFeature;

public final class AppSetFeatures {
    public static ApiFeature APP_SET_ID;
}
