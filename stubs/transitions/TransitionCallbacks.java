// Stand-in for AndroidX Transition's Transition.TransitionListener under an invented name, as
// app/dispatch/MultiHandler.kt notifyListener calls it (SDK-internal).
package transitions;

public interface TransitionCallbacks {
    void onStart(TransitionItem transition);

    void onEnd(TransitionItem transition);

    void onCancel(TransitionItem transition);

    void onPause();

    void onResume();
}
