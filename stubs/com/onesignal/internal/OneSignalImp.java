// Stand-in for OneSignal's OneSignalImp, as services/ServiceLocator.kt builds it: it is the
// IServiceProvider, and its `value` is itself (a c_2 with initWithContext).
package com.onesignal.internal;

import com.onesignal.common.services.IServiceProvider;

public class OneSignalImp extends c_2 implements IServiceProvider {
    @Override
    public Object getValue() {
        return this;
    }
}
