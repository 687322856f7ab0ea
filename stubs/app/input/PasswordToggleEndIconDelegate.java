// Stands for Material's password-toggle end-icon delegate: its text field and refreshState().
package app.input;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText textView;

    public void refreshState() {
    }
}
