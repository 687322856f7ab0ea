// Stand-in for an invented name of kotlin Function1 (RevenueCat's device-identifiers callback);
// only cast to and passed on in tasks/TaskRunner.kt type 12 (SDK-internal).
package callbacks;

public interface ChipClickFunction {
}
