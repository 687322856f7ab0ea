/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package runtime;

import android.content.Context;

public class ContextBinding {
    public ContextBinding(Context context, BindingOptions options) {
    }
}
