// Stands for Guava's RegularImmutableList (in G4): EMPTY = the empty list, from the real Guava.
package G4;

import com.google.common.collect.ImmutableList;

public final class RegularImmutableList {
    public static final ImmutableList<Object> EMPTY = ImmutableList.of();
}
