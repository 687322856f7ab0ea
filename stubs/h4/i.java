// Stands for Material's NavigationMenuAdapter (obfuscated): f = updateSuspended, i(item) = setCheckedItem.
package h4;

public class i {
    public boolean f;
    public androidx.appcompat.view.menu.MenuItemImpl checked;

    public void i(androidx.appcompat.view.menu.MenuItemImpl item) {
        checked = item;
    }
}
