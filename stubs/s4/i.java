// Stands for Material's Snackbar (obfuscated; its constructor is private, so this wraps one):
// f(view, text) = make(view, text, LENGTH_INDEFINITE), g(text, listener) = setAction, h() = show.
package s4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class i {
    public final Snackbar snackbar;

    private i(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static i f(View view, CharSequence text) {
        return new i(Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE));
    }

    public i g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void h() {
        snackbar.show();
    }
}
