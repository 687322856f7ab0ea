// Stand-in for AndroidX Transition's Transition under an invented name; only a parameter type in
// app/dispatch/MultiHandler.kt notifyListener (SDK-internal).
package transitions;

public class TransitionItem {
}
