// Stands for Material's NavigationMenuAdapter (obfuscated): f = updateSuspended, i(item) = setCheckedItem.
package h4;

public class i {
    public boolean f;
    public m.m_2 checked;

    public void i(m.m_2 item) {
        checked = item;
    }
}
