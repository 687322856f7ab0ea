// Stands for Toolbar.ExpandedActionViewMenuPresenter: currentExpandedItem = the expanded item.
package n;

public class ExpandedActionViewMenuPresenter {
    public androidx.appcompat.view.menu.MenuItemImpl currentExpandedItem;
}
