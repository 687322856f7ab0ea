// Stands for Toolbar.ExpandedActionViewMenuPresenter (obfuscated): x = the expanded item.
package n;

public class W0_2 {
    public androidx.appcompat.view.menu.MenuItemImpl x;
}
