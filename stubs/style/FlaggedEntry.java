// Stand-in for an SDK-internal value class under an invented name with a flag and a size, as
// app/background/CompositeCallback.kt reads them (isFlagged / getSizeOf, SDK-internal).
package style;

public class FlaggedEntry {
    public boolean flagged;
    public int size;
}
