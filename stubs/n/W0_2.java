// Stands for Toolbar.ExpandedActionViewMenuPresenter (obfuscated): x = the expanded item.
package n;

public class W0_2 {
    public m.m_2 x;
}
