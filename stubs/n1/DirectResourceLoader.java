// Stands for Glide's resource model loader (DirectResourceLoader-like): (context, opener or wrapped loader).
package n1;

import android.content.Context;

public class DirectResourceLoader implements ModelLoader {
    public final Context context;
    public final Object delegate;

    public DirectResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
