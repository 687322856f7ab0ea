// Stands for Material's dropdown end-icon delegate (invented name): toggle() shows or hides the dropdown.
package app.input;

public class SwipeTracker {
    public boolean shown;

    public void toggle() {
        shown = !shown;
    }
}
