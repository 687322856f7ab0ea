// Stands for Material's dropdown end-icon delegate: toggle() shows or hides the dropdown.
package app.input;

public class DropdownMenuEndIconDelegate {
    public boolean shown;

    public void toggle() {
        shown = !shown;
    }
}
