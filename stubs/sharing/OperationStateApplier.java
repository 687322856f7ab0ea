// Stand-in for a Fragment SpecialEffectsController helper under an invented name (applies an
// operation's final state to the fragment's view), as tasks/TaskRunner.kt type 7 calls it
// (SDK-internal). No-op here.
package sharing;

public final class OperationStateApplier {
    private OperationStateApplier() {
    }

    public static void applyState(Object view, Object finalState) {
    }
}
