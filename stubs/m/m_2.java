// Stands for AppCompat's MenuItemImpl (obfuscated); only MenuItem members are used.
package m;

public interface m_2 extends android.view.MenuItem {
}
