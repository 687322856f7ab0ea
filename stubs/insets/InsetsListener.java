// Stand-in for OnApplyWindowInsetsListener under an invented name; a supertype of
// app/wrapper/TaggedDelegate.kt, which implements onApplyInsets (SDK-internal).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets);
}
