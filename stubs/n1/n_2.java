// Stands for Glide's resource Uri model loader (ResourceUriLoader-like, obfuscated); kind picks the data type.
package n1;

import android.content.Context;

public class n_2 implements r_2 {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
