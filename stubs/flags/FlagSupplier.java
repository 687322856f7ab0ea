// Stand-in for measurement's obfuscated flag supplier (a phenotype flag read), under an invented
// name; implemented by app/background/CompositeCallback.kt (SDK-internal).
package flags;

public interface FlagSupplier {
    Object getFlagValue();
}
