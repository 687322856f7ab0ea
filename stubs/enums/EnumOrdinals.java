// Stand-in for an R8 enum-ordinal helper under an invented name (measurement log level -> switch
// index), as app/wrapper/TaggedDelegate.kt log calls it (SDK-internal).
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int level) {
        return level;
    }
}
