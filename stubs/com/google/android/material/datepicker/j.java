// Stands for Material's MaterialCalendar (obfuscated): v0 = calendar selector (1 day, 2 year), Q(mode) = setSelector.
package com.google.android.material.datepicker;

public class j {
    public int v0 = 1;

    public void Q(int selector) {
        v0 = selector;
    }
}
