// Stands for a Material date-picker internal (obfuscated); S() is its only called member.
package com.google.android.material.datepicker;

public class k_2 {
    public void S() {
    }
}
