// Stands for Glide's resource model loader (DirectResourceLoader-like, obfuscated): (context, opener or wrapped loader).
package n1;

import android.content.Context;

public class b_2 implements r_2 {
    public final Context context;
    public final Object delegate;

    public b_2(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
