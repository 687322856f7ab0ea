// Stands for Material's NavigationMenuPresenter, with the members the app's menu-item click uses.
package h4;

public class NavigationMenuPresenter {
    public NavigationMenuAdapter adapter;
    public Menu menu;

    public void updateMenuView() {
    }

    /** The menu builder as the presenter uses it. */
    public interface Menu {
        boolean performItemAction(androidx.appcompat.view.menu.MenuItemImpl item, NavigationMenuPresenter presenter, int flags);
    }
}
