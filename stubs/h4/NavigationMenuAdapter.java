// Stands for Material's NavigationMenuAdapter, with the members the app's menu-item click uses.
package h4;

public class NavigationMenuAdapter {
    public boolean updateSuspended;
    public androidx.appcompat.view.menu.MenuItemImpl checked;

    public void setCheckedItem(androidx.appcompat.view.menu.MenuItemImpl item) {
        checked = item;
    }
}
