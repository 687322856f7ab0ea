// R8-merged app helper placed in Glide's package; w() is called at the start of each screen and
// after the day/night switch. Its body is not known yet (left empty).
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static void w() {
    }
}
