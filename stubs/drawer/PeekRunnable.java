// Stands for DrawerLayout.ViewDragCallback's peek runnable (invented name): its drag helper, gravity and drawer.
package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

public class PeekRunnable {
    public drag.DragHelper dragHelper;
    public int gravity;
    public DrawerLayout drawer;
}
