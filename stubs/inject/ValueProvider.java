// Stand-in for a javax.inject-style Provider under an invented name (datatransport's executor
// provider); implemented by app/background/CompositeCallback.kt (SDK-internal).
package inject;

public interface ValueProvider {
    Object get();
}
