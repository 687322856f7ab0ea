/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(int kind) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
