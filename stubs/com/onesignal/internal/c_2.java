// Stand-in for an obfuscated OneSignal class playing OneSignalImp: initWithContext(context, appId).
// Nothing is contacted; it only records the context and app id.
package com.onesignal.internal;

import android.content.Context;

public class c_2 {
    private Context context;
    private String appId;

    public boolean initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appId != null) this.appId = appId;
        return true;
    }
}
