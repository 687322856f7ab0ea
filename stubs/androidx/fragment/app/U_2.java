// Stands for SpecialEffectsController.Operation (obfuscated): c = fragment, a_2 = final state.
package androidx.fragment.app;

public class U_2 {
    public q_2 c;
    public Object a_2;
}
