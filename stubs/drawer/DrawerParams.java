// Stands for DrawerLayout.LayoutParams (invented name): isPeeking.
package drawer;

public class DrawerParams extends androidx.drawerlayout.widget.DrawerLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
