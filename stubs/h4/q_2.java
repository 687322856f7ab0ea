// Stands for Material's NavigationMenuPresenter (obfuscated): A = adapter, y = menu (q = performItemAction), e() = updateMenuView.
package h4;

public class q_2 {
    public i A;
    public Menu y;

    public void e() {
    }

    /** The menu builder as the presenter uses it. */
    public interface Menu {
        boolean q(androidx.appcompat.view.menu.MenuItemImpl item, q_2 presenter, int flags);
    }
}
