// Stands for RecyclerView's FastScroller (obfuscated, package-private in RecyclerView): thumbs c/d,
// the list s, show flags t/u, sizes r/q/a, thumb centre/length l/k and o/n, state v, f(state) = setState.
package w0;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class j {
    public Drawable c;
    public Drawable d;
    public RecyclerView s;
    public boolean t;
    public boolean u;
    public int r;
    public int q;
    public int a;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public void f(int state) {
        v = state;
        if (s != null) {
            s.invalidate();
        }
    }
}
