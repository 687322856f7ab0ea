// Despite its package, stands for Volley's ExecutorDelivery: results and errors are delivered on the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class C_2 extends com.android.volley.ExecutorDelivery {
    public C_2() {
        super(new Handler(Looper.getMainLooper()));
    }
}
