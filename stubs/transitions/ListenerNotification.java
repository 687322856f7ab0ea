// Stand-in for AndroidX Transition's TransitionNotification under an invented name; a supertype of
// app/dispatch/MultiHandler.kt, which implements notifyListener (SDK-internal).
package transitions;

public interface ListenerNotification {
    void notifyListener(TransitionCallbacks listener, TransitionItem transition);
}
