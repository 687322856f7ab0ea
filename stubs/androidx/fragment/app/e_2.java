// Stands for the fragment animation info (obfuscated): e() = completes the special effect.
package androidx.fragment.app;

public class e_2 {
    public void e() {
    }
}
