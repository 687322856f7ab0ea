/*
 * Client for the app set ID API. A shared descriptor is built once in the static block, and
 * getAppSetInfo either runs a call for the app set ID feature or returns a task that has already
 * failed.
 */
package appset;

import tasks.TaskResult;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class AppSetClient extends api.ApiClientBase implements appid.AppSetIdSource {
    public static final api.ApiDescriptor API;
    public final Context context;
    public final availability.AvailabilityChecker apiAvailability;

    static {
        api.ApiKey key = new api.ApiKey();
        ClientFactory factory = new ClientFactory(0);
        API = new api.ApiDescriptor("AppSet.API", factory, key);
    }

    public AppSetClient(Context context, availability.AvailabilityChecker apiAvailability) {
        super(context, API, api.OptionDefaults.NONE, api.ApiSettings.DEFAULT);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final TaskResult getAppSetInfo() {
        // A result of 0 from the availability check lets the call go ahead; any other result fails
        // fast with API_NOT_CONNECTED.
        if (this.apiAvailability.checkAvailability(this.context, 212800000) == 0) {
            support.CallHolder request = new support.CallHolder(2);
            request.payload = new availability.ApiFeature[]{appid.AppSetFeatures.APP_SET_ID};
            request.handler = new calls.AppSetCall(this);
            request.flag = false;
            request.code = 27601;
            // The request is copied into a second holder from its payload, flag and code before
            // being executed.
            return execute(0, new support.CallHolder(request, (availability.ApiFeature[]) request.payload, request.flag, request.code));
        }
        return taskutil.TaskUtil.failed(new api.ApiFailure(new Status(CommonStatusCodes.API_NOT_CONNECTED, null, null)));
    }
}
