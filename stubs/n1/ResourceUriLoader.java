// Stands for Glide's resource Uri model loader (ResourceUriLoader-like); kind picks the data type.
package n1;

import android.content.Context;

public class ResourceUriLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public ResourceUriLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
