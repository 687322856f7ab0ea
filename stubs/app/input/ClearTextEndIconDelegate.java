// Stands for Material's clear-text end-icon delegate: its text field and refreshState().
package app.input;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshState() {
    }
}
