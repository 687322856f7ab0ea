// Stands for androidx.activity.ComponentActivity (obfuscated); f(a) is the body of its default
// back-press action (the platform's back handling: finish the activity).
package androidx.activity;

public class k_2 extends ComponentActivity {
    public static void f(k_2 activity) {
        activity.finishAfterTransition();
    }
}
